/*
 * Tests the collection screen from start to finish under Robolectric. Records are written straight
 * into the default Realm. The main screen is then started and its calendar's collection button
 * clicked, and the intent that click fires is used to build the collection screen. The meal, body
 * and exercise buttons switch between the lists. A laid-out meal tile is clicked to check the
 * detail intent it starts.
 */
package com.calrevex.mealligram.ui.collection

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.ui.calendar.CalendarFragment
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(AppTestRunner::class)
class CollectionActivityTest {

    /**
     * Runs the tasks queued on the paused main looper, so posted clicks, fragment transactions and
     * list updates have taken effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun store(vararg records: RealmModel) {
        // All records go in one transaction. insertOrUpdate replaces a record whose id is already
        // stored instead of adding it twice.
        Realm.getDefaultInstance().executeTransaction { realm -> records.forEach { realm.insertOrUpdate(it) } }
    }

    // Opened from the calendar header: every meal is a tile, only bodies with photos show, a tile opens its detail.
    @Test
    fun collectionShowsRecordsAndOpensTheirDetail() {
        // m1 is dated one day (86,400,000 ms) back and m2 is dated now. b1 has no photo and b2 has
        // one, so the body list should hold only b2.
        store(
            Meal(id = "m1", score = 3, type = "lunch", emptyPhotoTitle = "Soup", date = Date(Date().time - 86_400_000)),
            Meal(id = "m2", score = 4, type = "dinner", date = Date()),
            Body(id = "b1", weight = 60.0),
            Body(id = "b2", date = Date(0), bodyPhotos = RealmList(Photo("P1", null))),
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
            .requireView().findViewById<View>(R.id.collection_btn).performClick()
        idle()
        // The main screen can start other screens while it opens, so intents are taken off the
        // queue until the collection one appears.
        var started = shadowOf(main).nextStartedActivity
        while (started.component?.className != CollectionActivity::class.java.name) started = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(CollectionActivity::class.java, started).setup().get()
        idle()

        val meals = activity.findViewById<RecyclerView>(R.id.recycler_meals_collection)
        assertEquals(2, meals.adapter?.itemCount)
        activity.findViewById<View>(R.id.btn_body).performClick()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_body_collection).adapter?.itemCount)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.collection_empty).visibility)
        activity.findViewById<View>(R.id.btn_exercise).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.collection_empty).visibility)

        // Measuring and laying out at an exact 1080 px width makes the list bind rows. Without
        // that, findViewHolderForAdapterPosition has no holders to return.
        meals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        meals.layout(0, 0, 1080, meals.measuredHeight)
        // The assertion below expects the tile at position 1 to be m1, the meal dated a day
        // earlier.
        meals.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_collection_meal).performClick()
        idle()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MealDetailActivity::class.java.name, detail.component?.className)
        assertEquals("m1", detail.getStringExtra("id"))
    }
}
