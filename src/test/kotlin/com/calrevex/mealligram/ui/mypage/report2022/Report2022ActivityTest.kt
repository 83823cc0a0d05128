/*
 * Inserts one lunch meal for noon on 1 March 2022 in local time into the default Realm, with a
 * two-emoji placeholder and a memo. It then opens the 2022 report and jumps to page 5. ViewPager2
 * keeps its pages in an inner RecyclerView, its first child, so the page is fetched from that
 * list's holder after idling the looper. The emoji view must show the first emoji whole, not part
 * of it.
 */
package com.calrevex.mealligram.ui.mypage.report2022

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import io.realm.Realm
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class Report2022ActivityTest {
    @Test
    fun theLongestMemoMealShowsItsFirstEmojiWhole() {
        // Noon in the system zone keeps the meal on 1 March whatever that zone is.
        val day = Date.from(LocalDate.of(2022, 3, 1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Meal(id = "r1", emptyPhotoEmoji = "🍔🥗", memo = "A burger", type = "lunch", amount = "lightly", date = day))
        }
        val review = Robolectric.buildActivity(Report2022Activity::class.java, Report2022Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val pager = review.findViewById<ViewPager2>(R.id.view_pager)
        // Jumps straight to page 5 without a smooth scroll.
        pager.setCurrentItem(5, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals("🍔", page.findViewById<View>(R.id.meal_image_view).findViewById<TextView>(R.id.emoji).text.toString())
    }
}
