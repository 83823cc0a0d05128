/*
 * Exercises AddWaterActivity for yesterday's date: saving a typed goal and intake, surviving an
 * oversized goal, carrying the latest goal over to a day with no record, and uploading when signed
 * in. Each test opens the screen with the same date extra that open() sets. The plus and minus
 * buttons only open AddWaterBottomSheet, and a change takes effect once the sheet's right button
 * is clicked. Saved records are read back through WaterService, keyed by the day's asStringDate()
 * form. Backend uploads are found by polling the StubServer request log.
 */
package com.calrevex.mealligram.ui.add.water

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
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
import java.util.UUID

@RunWith(AppTestRunner::class)
class AddWaterActivityTest : KoinComponent {

    private val waterService: WaterService by inject()
    /**
     * Every test records against yesterday, and the day that seeds the earlier goal lies three
     * days before that.
     */
    private val day = LocalDate.now().minusDays(1)

    /**
     * Runs all work queued on the main looper, including posted clicks and fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opened as MainActivity opens it from the "+" menu.
    private fun open(): AddWaterActivity {
        // The date goes in as LocalDate.toString(), the ISO yyyy-MM-dd form.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddWaterActivity::class.java).putExtra("date", day.toString())
        return Robolectric.buildActivity(AddWaterActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Confirms the amount in the single water sheet that plus or minus opened. single() fails if
     * no sheet is open.
     */
    private fun clickSheetButton(activity: AddWaterActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<AddWaterBottomSheet>().single()
            .requireView().findViewById<View>(R.id.right_btn).performClick()
        idle()
    }

    @Test
    fun typedGoalAndIntakeAreSavedForTheDay() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edit_goal).setText("2000")
        activity.findViewById<EditText>(R.id.edit_intake).setText("500")
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        // Records are keyed by the day's asStringDate() string, and the !! fails the test if
        // saving wrote nothing for that key.
        val water = waterService.fetch(day.asStringDate())!!
        assertEquals(2000, water.goal)
        assertEquals(500, water.intake)
        // Saving both finishes the activity and sets RESULT_OK for the caller.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // A goal typed past what the field's number holds leaves the screen working; the goal typed next is saved.
    @Test
    fun overlongGoalKeepsTheScreenWorking() {
        val activity = open()
        val goal = activity.findViewById<EditText>(R.id.edit_goal)
        // 3000000000 is above Int.MAX_VALUE (2147483647). The test only requires that typing it
        // throws nothing and that the next text replaces it.
        goal.setText("3000000000")
        goal.setText("2500")
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        assertEquals(2500, waterService.fetch(day.asStringDate())!!.goal)
    }

    // A new day starts from the latest goal; taking water off never goes below zero.
    @Test
    fun newDayTakesTheLatestGoalAndMinusStopsAtZero() {
        // Seeds an older record with goal 1800. The screen for yesterday, which has no record, is
        // expected to prefill that goal.
        waterService.set(Water(id = day.minusDays(3).asStringDate(), goal = 1800, intake = 700, date = day.minusDays(3).toDate()))
        val activity = open()
        assertEquals("1800", activity.findViewById<EditText>(R.id.edit_goal).text.toString())

        // Yesterday starts at an intake of 0, so minus with the sheet's amount must leave the
        // saved intake at 0 rather than a negative value.
        activity.findViewById<View>(R.id.btn_minus).performClick()
        idle()
        clickSheetButton(activity)
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        val water = waterService.fetch(day.asStringDate())!!
        assertEquals(1800, water.goal)
        assertEquals(0, water.intake)
    }

    // Signed in, a saved record is sent to the backend.
    @Test
    fun savedWaterIsUploadedWhenSignedIn() {
        val sessionService: SessionService by inject()
        // A random eight-character suffix gives each run a fresh account, so join() does not
        // collide with users created earlier on the stub server.
        val name = "w" + UUID.randomUUID().toString().take(8)
        sessionService.join("$name@test.com", "password1!", name, null).blockingGet()
        val activity = open()
        // Plus with the sheet's default amount makes the intake 100, which the uploaded body is
        // expected to carry.
        activity.findViewById<View>(R.id.btn_plus).performClick()
        idle()
        clickSheetButton(activity)
        activity.findViewById<EditText>(R.id.edit_goal).setText("1500")
        // There is no idle after this click, because await idles the looper on every try.
        activity.findViewById<View>(R.id.btn_save).performClick()

        // Waits for a bulk PATCH to the waters endpoint whose request text contains yesterday's
        // date key.
        val upload = await { StubServer.requests().firstOrNull { it.startsWith("PATCH /api/v1/waters/bulk/") && it.contains(day.asStringDate()) } }
        assertTrue(upload.contains("\"intake\":100"))
    }

    /**
     * Polls find up to 100 times, idling the looper before each try and sleeping 50 ms after a
     * miss. It returns the first non-null value and throws AssertionError once all tries are used.
     */
    private fun <T> await(find: () -> T?): T {
        repeat(100) {
            idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
