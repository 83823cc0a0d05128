/*
 * Robolectric tests that drive the add-meal hub and the meal form started from a bookmark, using
 * the Koin-injected MealService both to seed data and to check what was stored. Each test seeds
 * meals or bookmarks, opens an activity, clicks views and asserts on the started intents and the
 * store. The open() helper must run before any row lookup: it grants album access, starts the hub
 * for the shared day and pumps the main looper until the view model has a date. The row() helper
 * lays out a list so that its view holders exist before they are clicked.
 */
package com.calrevex.mealligram.ui.add.meal

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date

@RunWith(AppTestRunner::class)
class AddMealActivityTest : KoinComponent {

    private val mealService: MealService by inject()
    /**
     * Shared by the seeding and the hub's launch intent, so the hub lists exactly what each test
     * stored for that day.
     */
    private val day = LocalDate.now().minusDays(2)

    /**
     * Runs every task queued on the main looper, so posted updates and click handlers have
     * finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opened as MainActivity opens it for the focused date; the day's data loads once album access is checked.
    private fun open(): AddMealActivity {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the activity starts, so the album check passes without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The day is passed as the ISO text of LocalDate.toString().
        val intent = Intent(app, AddMealActivity::class.java).putExtra("date", day.toString())
        val activity = Robolectric.buildActivity(AddMealActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[AddMealViewModel::class.java]
        // Polls at most 100 times with 50 ms of real sleep, about 5 s in all, so work on other
        // threads can post back. The loop stops once the view model's date is non-null, but it
        // returns the activity even if the date never arrives.
        for (i in 0 until 100) {
            Thread.sleep(50)
            idle()
            if (viewModel.date.value != null) break
        }
        return activity
    }

    private fun AddMealActivity.row(list: Int, position: Int): View {
        val recycler = findViewById<RecyclerView>(list)
        // Robolectric does not lay out a RecyclerView unaided, so an exact 1080×1920 pass binds
        // the holders on screen. An unbound position gives null, and the !! then throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the "date" extra as epoch milliseconds; if the extra is missing the value is 0, which
     * will not match day.
     */
    private fun Intent.day() = Date(getLongExtra("date", 0)).toLocalDate()

    @Test
    fun hubListsTheDaysMealsAndStartsNewAndEditedMeals() {
        // One lunch at noon on day, so the hub's meal list must report exactly one item.
        mealService.set(Meal(id = "M1", score = 3, type = "lunch", date = day.toDate(LocalTime.NOON)))
        val activity = open()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_meal).adapter?.itemCount)

        activity.findViewById<View>(R.id.btn_add_with_text).performClick()
        val text = shadowOf(activity).nextStartedActivity
        assertEquals(AddMealDetailActivity::class.java.name, text.component?.className)
        assertEquals(day, text.day())

        // Tapping a meal row's content opens it for editing, passing the meal's id.
        activity.row(R.id.recycler_meal, 0).findViewById<View>(R.id.layout_content).performClick()
        assertEquals("M1", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }

    // Bookmarks: one tap starts a meal from it, the sheet deletes it, and a free user may keep only one.
    @Test
    fun bookmarkSegmentStartsDeletesAndLimitsBookmarks() {
        mealService.setBookmark(BookmarkMeal(id = "BM1", score = 4, type = "breakfast", date = day.toDate(LocalTime.of(8, 0))))
        val activity = open()
        // Switches the hub to its bookmark segment; the bookmark layout must then be visible.
        activity.findViewById<View>(R.id.button_bookmark).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_bookmark).visibility)

        activity.row(R.id.recycler_bookmark, 0).findViewById<View>(R.id.layout_content).performClick()
        idle()
        val fromBookmark = shadowOf(activity).nextStartedActivity
        assertEquals("BM1", fromBookmark.getStringExtra("bookmarkMealId"))
        assertEquals(day, fromBookmark.day())

        // Position 1 follows the only bookmark; tapping its empty image starts the premium
        // purchase screen instead of adding a second bookmark.
        activity.row(R.id.recycler_bookmark, 1).findViewById<View>(R.id.iv_empty_image).performClick()
        idle()
        assertEquals(PremiumPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.row(R.id.recycler_bookmark, 0).findViewById<View>(R.id.more).performClick()
        idle()
        // single() fails if no edit sheet, or more than one, is attached.
        activity.supportFragmentManager.fragments.filterIsInstance<AddMealEditBookmarkBottomSheet>().single()
            .requireView().findViewById<View>(R.id.btn_delete).performClick()
        idle()
        assertTrue(mealService.fetchBookmark().isEmpty())
    }

    // A meal started from a bookmark keeps the chosen day and takes the bookmark's time and choices.
    @Test
    fun mealFromBookmarkIsSavedOnTheChosenDay() {
        // Dated ten days before day at 08:15, while the chosen date is day at 15:00. The stored
        // date on the last line therefore passes only if the chosen day is combined with the
        // bookmark's time.
        mealService.setBookmark(BookmarkMeal(id = "BM2", score = 5, type = "dinner", amount = "full", emptyPhotoTitle = "Steak", date = day.minusDays(10).toDate(LocalTime.of(8, 15))))
        val date = day.toDate(LocalTime.of(15, 0))
        val intent = AddMealDetailActivity.createMealFromBookmarkIntent(RuntimeEnvironment.getApplication(), "BM2", date)
        val activity = Robolectric.buildActivity(AddMealDetailActivity::class.java, intent).setup().get()
        idle()
        // No choices are made, so save works only on the values taken from the bookmark.
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        val meal = mealService.fetchAll().single()
        assertEquals("Steak", meal.emptyPhotoTitle)
        assertEquals("dinner", meal.type)
        assertEquals(day.toDate(LocalTime.of(8, 15)), meal.date)
    }
}
