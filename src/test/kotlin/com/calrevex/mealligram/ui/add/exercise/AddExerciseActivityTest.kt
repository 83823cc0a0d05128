/*
 * Tests the exercise form and the exercise detail screen against `ExerciseService`, always for
 * yesterday. The form is opened with a "date" extra, and `save` clicks the save button and idles
 * so that the store can be read right away. The tests cover a plain save, whole-minute durations,
 * the bookmark switch with its premium limit, and filling the form from a bookmark through an
 * activity result. They also cover the detail screen's moving of an exercise to another date and
 * its deletion.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.DatePickerBottomSheetV2
import org.junit.Assert.assertEquals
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
class AddExerciseActivityTest : KoinComponent {

    private val exerciseService: ExerciseService by inject()
    private val day = LocalDate.now().minusDays(1)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opened as MainActivity opens it from the "+" menu.
    private fun open(): AddExerciseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddExerciseActivity::class.java).putExtra("date", day.toString())
        return Robolectric.buildActivity(AddExerciseActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Idling after the click lets the save and the screen's finish complete before the store is
     * checked.
     */
    private fun AddExerciseActivity.save() {
        findViewById<View>(R.id.btn_save).performClick()
        idle()
    }

    @Test
    fun filledExerciseIsSavedOnTheDay() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edit_exercise_title).setText("Morning run")
        activity.findViewById<EditText>(R.id.text_exercise_time).setText("45")
        val types = activity.findViewById<RecyclerView>(R.id.recycler_exercise_type)
        // Passing 0 gives both dimensions an UNSPECIFIED spec; the layout that follows binds the
        // first type chip so it can be clicked.
        types.measure(0, 0)
        types.layout(0, 0, 1080, 200)
        types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.text_content).performClick()
        activity.save()

        // `single()` also ensures the save wrote exactly one exercise.
        val saved = exerciseService.fetchAll().single()
        assertEquals("Morning run", saved.title)
        assertEquals(45, saved.duration)
        assertEquals(day, saved.startTime.toLocalDate())
        // Clicking the first chip must store the raw value of the first entry in
        // `ExerciseType.allCases`.
        assertEquals(listOf(ExerciseType.allCases[0].rawValue()), saved.types.toList())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // A duration typed with a decimal point is kept as whole minutes.
    @Test
    fun durationWithADecimalPointIsSavedAsWholeMinutes() {
        val activity = open()
        activity.findViewById<EditText>(R.id.text_exercise_time).setText("45.5")
        activity.save()
        // An input of 45.5 is stored as 45, not 46, so the fraction is dropped rather than
        // rounded.
        assertEquals(45, exerciseService.fetchAll().single().duration)
    }

    // The switch also keeps the exercise as a bookmark; once one exists, a free user is sent to purchase.
    @Test
    fun saveAsBookmarkIsFreeOnceThenAsksForPremium() {
        val first = open()
        first.findViewById<EditText>(R.id.text_exercise_time).setText("20")
        // The switch is put in its pressed state, as a real touch would leave it, before the click
        // toggles it.
        first.findViewById<SwitchCompat>(R.id.sw_bookmark).apply { isPressed = true; performClick() }
        first.save()
        assertEquals(1, exerciseService.fetchAll().size)
        // The bookmark takes its duration of 20 from the form.
        assertEquals(20, exerciseService.fetchBookmark().single().duration)

        val second = open()
        val switch = second.findViewById<SwitchCompat>(R.id.sw_bookmark).apply { isPressed = true; performClick() }
        // For the second form the switch must stay off, and the purchase screen must have been
        // started.
        assertTrue(!switch.isChecked)
        assertEquals(PremiumPurchaseActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }

    // "Load" on an empty form opens the bookmark list; the picked bookmark fills the form.
    @Test
    fun pickedBookmarkFillsTheForm() {
        exerciseService.setBookmark(BookmarkExercise(id = "B1", title = "Yoga", duration = 30), "test")
        val activity = open()
        activity.findViewById<View>(R.id.btn_load_bookmark).performClick()
        // The intent the load button started is kept so the result can be delivered against it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddBookmarkExerciseActivity::class.java.name, started.component?.className)

        // The stored bookmark is sent back under the "BookmarkExercise" key, as the bookmark list
        // returns it.
        val result = Intent().putExtra("BookmarkExercise", exerciseService.fetchBookmark("B1"))
        // `receiveResult` delivers this result to the activity as if the bookmark list had
        // finished with it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result)
        idle()
        assertEquals("Yoga", activity.findViewById<EditText>(R.id.edit_exercise_title).text.toString())
        activity.save()

        val saved = exerciseService.fetchAll().single()
        assertEquals("Yoga", saved.title)
        assertEquals(30, saved.duration)
        assertEquals(day, saved.startTime.toLocalDate())
    }

    // The detail screen shows the exercise, moves it to another day and deletes it.
    @Test
    fun detailShowsMovesAndDeletes() {
        // The exercise starts yesterday at 07:00, so moving it must change only its date.
        exerciseService.set(Exercise(id = "E1", title = "Swim", startTime = day.toDate(LocalTime.of(7, 0)), duration = 90), false, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExerciseDetailActivity::class.java).putExtra("id", "E1")
        val activity = Robolectric.buildActivity(ExerciseDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Swim", activity.findViewById<TextView>(R.id.text_title).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.text_time).text.contains("30"))

        activity.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_change_date).performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerBottomSheetV2>().single().requireView()
        val target = day.minusDays(2)
        // DatePicker months count from zero, hence `monthValue - 1`.
        picker.findViewById<DatePicker>(R.id.date_picker).updateDate(target.year, target.monthValue - 1, target.dayOfMonth)
        picker.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // `fetch` returns a list; `single()` shows the move kept one record with the same id
        // instead of adding another.
        assertEquals(target, exerciseService.fetch("E1").single().startTime.toLocalDate())

        activity.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        idle()
        // An empty result for the id shows the delete removed the exercise from the store.
        assertTrue(exerciseService.fetch("E1").isEmpty())
    }
}
