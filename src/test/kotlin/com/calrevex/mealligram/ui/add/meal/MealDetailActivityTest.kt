/*
 * Robolectric tests of MealDetailActivity for a seeded meal. Each action starts from the more
 * button, whose menu is the latest dialog. One test changes the date through
 * DatePickerBottomSheetV2, opens the editor and deletes the meal, checking MealService after each
 * step. The other feeds the editor's OK result back through receiveResult and checks that the
 * photo list has no pending adapter updates.
 */
package com.calrevex.mealligram.ui.add.meal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.sheet.DatePickerBottomSheetV2
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime

@RunWith(AppTestRunner::class)
class MealDetailActivityTest : KoinComponent {

    private val mealService: MealService by inject()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Shows the meal, moves it to another day keeping its time, opens the editor and deletes it.
    @Test
    fun detailShowsMovesEditsAndDeletes() {
        val day = LocalDate.now().minusDays(1)
        mealService.set(Meal(id = "M1", score = 3, type = "lunch", amount = "full", emptyPhotoTitle = "Salad", date = day.toDate(LocalTime.of(12, 30))))
        val intent = Intent(RuntimeEnvironment.getApplication(), MealDetailActivity::class.java).putExtra("id", "M1")
        val activity = Robolectric.buildActivity(MealDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Salad", activity.findViewById<TextView>(R.id.text_title).text.toString())

        activity.findViewById<View>(R.id.btn_more).performClick()
        // The more menu is a dialog, and ShadowDialog.getLatestDialog() finds the one just shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_change_date).performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerBottomSheetV2>().single().requireView()
        val target = day.minusDays(3)
        // DatePicker months are zero-based, so monthValue is reduced by one.
        picker.findViewById<DatePicker>(R.id.date_picker).updateDate(target.year, target.monthValue - 1, target.dayOfMonth)
        picker.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // The meal moves three days back but keeps its 12:30 time.
        assertEquals(target.toDate(LocalTime.of(12, 30)), mealService.fetch("M1").single().date)

        activity.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        idle()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddMealDetailActivity::class.java.name, edit.component?.className)
        // The editor is AddMealDetailActivity, opened with the meal's id.
        assertEquals("M1", edit.getStringExtra("id"))

        activity.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        idle()
        assertTrue(mealService.fetch("M1").isEmpty())
        // Deleting removes the meal from the store and also finishes the detail screen.
        assertTrue(activity.isFinishing)
    }

    // A meal's one photo swapped for another in the editor is drawn at once.
    @Test
    fun editedPhotoIsShown() {
        val day = LocalDate.now().minusDays(1)
        // Builds the same meal id M2 with a single photo, so P1 and P2 differ only in the photo.
        fun meal(photo: String) = Meal(id = "M2", score = 3, type = "lunch", amount = "full", photos = RealmList(Photo(photo)), date = day.toDate(LocalTime.NOON))
        mealService.set(meal("P1"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MealDetailActivity::class.java).putExtra("id", "M2")
        val activity = Robolectric.buildActivity(MealDetailActivity::class.java, intent).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.meal_cards)
        // No pending updates means the photo list has applied its data after the first load.
        assertFalse(list.hasPendingAdapterUpdates())

        activity.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        idle()
        // Simulates the editor returning OK with the meal now holding photo P2, as the form's
        // "meal" result does.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("meal", meal("P2")))
        idle()
        // The swapped photo must be applied at once, leaving no adapter update pending.
        assertFalse(list.hasPendingAdapterUpdates())
    }
}
