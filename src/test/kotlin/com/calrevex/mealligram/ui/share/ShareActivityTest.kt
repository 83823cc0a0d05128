/*
 * Covers sharing a day's records as images. Records are written to Realm first, so the calendar
 * and ShareActivity find them for today. The first test starts from the share button of the
 * calendar's meal fragment. It checks the date passed on, the item checkboxes and the enabling of
 * the next button, and the cards drawn on the second page. It then follows the chooser and send
 * intents down to the image file in the cache. The cards are Compose views, so their texts are
 * read from the semantics tree rather than from TextViews. The second test opens ShareActivity
 * directly and checks that a day scored in hand portions shows hand-portion totals.
 */
package com.calrevex.mealligram.ui.share

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.calendar.meal.MealOkFragment
import com.calrevex.mealligram.util.MealligramPreferences
import io.realm.Realm
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ShareActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search through each fragment and its child fragments; it returns the first
     * MealOkFragment found, or null when there is none.
     */
    private fun meals(fm: FragmentManager): MealOkFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? MealOkFragment ?: meals(it.childFragmentManager) }

    @Test
    fun aDaysRecordsAreSharedAsImages() {
        // Noon today in the system zone, so every record falls on today's date.
        val noon = Date.from(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            // A full day: the pictures are taller than the window
            listOf("breakfast", "brunch", "lunch", "dinner", "nightSnack").forEachIndexed { i, type ->
                it.insertOrUpdate(Meal(id = "m$i", emptyPhotoTitle = "salad", emptyPhotoEmoji = "🍔🥗", score = 4, type = type, date = noon))
            }
            // The body record's id is its date in asStringDate form.
            it.insertOrUpdate(Body(id = noon.asStringDate(), date = noon, weight = 61.5))
        }
        MealligramPreferences(app).seeOnboarding()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getCalendarIntent(app)).setup().get()
        idle()
        meals(main.supportFragmentManager)!!.requireView().findViewById<View>(R.id.share_button).performClick()
        idle()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, open.component?.className)
        // The date is passed on as LocalDate's ISO yyyy-MM-dd text.
        assertEquals(LocalDate.now().toString(), open.getStringExtra("date"))

        val share = Robolectric.buildActivity(ShareActivity::class.java, open).setup().get()
        idle()
        // A local function named check; inside this test it hides Kotlin's check.
        fun check(id: Int) = share.findViewById<CompoundButton>(id)
        val next = share.findViewById<View>(R.id.next_button)
        // Every item starts chosen, as the view model does
        assertEquals(listOf(true, true, true, true), listOf(R.id.meal_check, R.id.exercise_check, R.id.steps_check, R.id.body_check).map { check(it).isChecked })
        // Only items the day has can be picked; the button needs one picked item with a record.
        assertEquals(listOf(true, false, false, true), listOf(R.id.meal_check, R.id.exercise_check, R.id.steps_check, R.id.body_check).map { check(it).isEnabled })
        assertTrue(next.isEnabled)
        // Unchecking meal and body leaves only exercise and steps, which have no records, so next
        // is disabled; checking body again enables it.
        check(R.id.meal_check).performClick()
        check(R.id.body_check).performClick()
        idle()
        assertFalse(next.isEnabled)
        check(R.id.body_check).performClick()
        idle()
        assertTrue(next.isEnabled)
        // Meal is checked again, so all four items are chosen, as at the start, when next is
        // tapped.
        check(R.id.meal_check).performClick()
        idle()

        next.performClick()
        idle()
        // A meal's first emoji shows whole on the one-image and square-form cards
        listOf(R.id.share_with_one_image, R.id.share_square_forms).forEach { id ->
            val texts = (share.findViewById<ViewGroup>(id).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            // The collected texts are the failure message, so a miss shows what the card did hold.
            assertTrue(texts.toString(), "🍔" in texts)
        }
        // The pictures are drawn from the cards at their full height, not cut at the window's
        listOf(R.id.share_with_one_image, R.id.share_one_by_one).map { share.findViewById<View>(it) }.forEach {
            // Measuring at the view's width with no height limit gives its natural height; a
            // laid-out height equal to it means the card was not clipped.
            it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            assertEquals(it.measuredHeight, it.height)
        }
        // They are cut into width-square tiles: each tile is one whole card, whatever the screen's width
        listOf(R.id.share_square_forms, R.id.share_one_by_one).map { share.findViewById<View>(it) }.forEach {
            // The height must be a whole multiple of the width, for example 3240 px over a 1080 px
            // width gives three square tiles.
            assertEquals(0, it.height % it.width)
        }
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.second_page).visibility)
        share.findViewById<View>(R.id.one_image).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        // The share tap wraps an ACTION_SEND intent in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image is shared through the content provider whose authority is the package name
        // plus ".provider".
        assertEquals("${app.packageName}.provider", image.authority)
        // The file the URI names exists under cacheDir/images and is not empty.
        assertTrue(File(app.cacheDir, "images/${image.lastPathSegment}").length() > 0)
    }

    // A day scored in hand portions is shared in hand portions, on the one-image and the square-form cards.
    @Test
    fun handPortionTotalsAreSharedInHandPortions() {
        val noon = Date.from(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            // The meal is scored intuitively with 2.0 hand portions of carbs, next to gram values
            // of 60 g carbs and 500 kcal.
            it.insertOrUpdate(Meal(id = "m1", score = 4, type = "lunch", date = noon, calorie = 500.0, carbs = 60.0,
                calculatedInfo = MealCalculatedInfo(id = "c1", calculatedType = "intuitive", intuitiveCarbs = 2.0)))
        }
        // Opened with only the date extra; no tap is needed before next, since the items start
        // chosen.
        val open = Intent(app, ShareActivity::class.java).putExtra("date", LocalDate.now().toString())
        val share = Robolectric.buildActivity(ShareActivity::class.java, open).setup().get()
        idle()
        share.findViewById<View>(R.id.next_button).performClick()
        idle()
        listOf(R.id.share_with_one_image, R.id.share_square_forms).forEach { id ->
            val texts = (share.findViewById<ViewGroup>(id).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            // The 2.0 portions must show as "2" followed by the fist unit, with no decimal part,
            // and not as the 60 g carbs.
            assertTrue(texts.toString(), "2" + app.getString(R.string.fist) in texts)
        }
    }
}
