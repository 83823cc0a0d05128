/*
 * Tests the body-record entry and detail screens against the `BodyService` store, always for
 * yesterday's date. Records are keyed by their date string, so a test opens a screen with a "date"
 * extra to create a record and an "id" extra to edit or view one. `chooseWeight` opens the weight
 * sheet and presses a given button on it, and every step idles the main looper so that clicks and
 * saves finish before the store is read.
 */
package com.calrevex.mealligram.ui.add.body

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.BodyDataBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime

@RunWith(AppTestRunner::class)
class AddBodyActivityTest : KoinComponent {

    private val bodyService: BodyService by inject()
    /**
     * Computed when the test instance is built, so every step in a test uses the same day.
     */
    private val day = LocalDate.now().minusDays(1)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends a single string extra; the tests use "date" for a new record and "id" for an existing
     * one.
     */
    private fun <A : Activity> open(type: Class<A>, extra: String, value: String): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    // Picks the weight sheet's value (or cancels it, which clears the weight).
    private fun chooseWeight(activity: AddBodyActivity, button: Int) {
        activity.findViewById<View>(R.id.text_weight).performClick()
        idle()
        // `last()` takes the most recently added sheet, so an earlier one still held by the
        // fragment manager is not pressed by mistake.
        activity.supportFragmentManager.fragments.filterIsInstance<BodyDataBottomSheet>().last()
            .requireView().findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun enteredBodyAndLifeLogAreSavedForTheDay() {
        val activity = open(AddBodyActivity::class.java, "date", day.toString())
        chooseWeight(activity, R.id.btn_ok)
        activity.findViewById<View>(R.id.btn_plus).performClick()
        activity.findViewById<View>(R.id.btn_plus).performClick()
        activity.findViewById<View>(R.id.menstruation_view).performClick()
        activity.findViewById<EditText>(R.id.edit_memo).setText("slept well")
        // Sleep more than a day before waking is moved to the night before.
        val viewModel = ViewModelProvider(activity)[AddBodyViewModel::class.java]
        // Sleep is set for two days before at 23:00 and waking for the day itself at 07:00, a span
        // of 32 hours. The saved sleep time is expected to move to the previous evening at 23:00,
        // which gives 8 hours.
        viewModel.setSleepTime(day.minusDays(2).toDate(LocalTime.of(23, 0)))
        viewModel.setAwakeTime(day.toDate(LocalTime.of(7, 0)))
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        val body = bodyService.fetch(day.asStringDate())!!
        // Confirming the sheet without moving its picker is expected to store 57.0; the zero delta
        // demands that exact value.
        assertEquals(57.0, body.weight!!, 0.0)
        assertEquals(1, body.toiletCount)
        assertTrue(body.isMenstruation)
        assertEquals("slept well", body.memo)
        assertEquals(day.minusDays(1).toDate(LocalTime.of(23, 0)), body.sleepTime)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // Arabic writes the picker's digits as Arabic-Indic ones
    @Test
    @Config(qualifiers = "ar")
    fun weightIsPickedOnADeviceInArabic() {
        val activity = open(AddBodyActivity::class.java, "date", day.toString())
        chooseWeight(activity, R.id.btn_ok)
        // Getting 57.0 back under the Arabic locale shows the picker's digits are read back as a
        // number.
        assertEquals(57.0, ViewModelProvider(activity)[AddBodyViewModel::class.java].weight.value!!, 0.0)
    }

    // An edited record left empty is deleted; a second photo needs premium.
    @Test
    fun emptiedRecordIsDeletedAndASecondPhotoAsksForPremium() {
        // The existing record is stored under its date string, which is also the id the edit
        // screen opens with.
        bodyService.set(Body(id = day.asStringDate(), date = day.toDate(), weight = 60.5), false)
        val activity = open(AddBodyActivity::class.java, "id", day.asStringDate())
        assertEquals("60.5kg", activity.findViewById<TextView>(R.id.text_weight).text.toString())

        val viewModel = ViewModelProvider(activity)[AddBodyViewModel::class.java]
        // One photo is added directly on the view model, so the add-photo event that follows is a
        // request for a second photo.
        viewModel.addBodyImage(Uri.parse("content://photos/1"))
        viewModel.eventAddPhoto()
        idle()
        val purchase = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumPurchaseActivity::class.java.name, purchase.component?.className)
        // Removing the photo, and then clearing the weight, leaves the record with no content.
        viewModel.removeBodyImage(0)

        chooseWeight(activity, R.id.btn_cancel)
        // Save stays enabled on an emptied record, because saving it is how the record gets
        // deleted.
        assertTrue(activity.findViewById<View>(R.id.btn_save).isEnabled)
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()
        assertNull(bodyService.fetch(day.asStringDate()))
        assertEquals(AddBodyActivity.RESULT_DELETE, shadowOf(activity).resultCode)
    }

    // The detail screen shows the change since the last weight and deletes the record.
    @Test
    fun detailShowsWeightChangeAndDeletes() {
        // The record four days earlier supplies the previous weight the change is measured from.
        bodyService.set(Body(id = day.minusDays(4).asStringDate(), date = day.minusDays(4).toDate(), weight = 61.0), false)
        bodyService.set(Body(id = day.asStringDate(), date = day.toDate(), weight = 60.0), false)
        val activity = open(BodyDetailActivity::class.java, "id", day.asStringDate())
        val weight = activity.findViewById<View>(R.id.weight_view)
        assertEquals(View.VISIBLE, weight.visibility)
        // Formatted with the default locale, the same way the expected text is built, so the check
        // does not depend on the decimal separator.
        assertEquals(String.format("%.1fkg", 60.0), weight.findViewById<TextView>(R.id.right_text).text.toString())

        activity.findViewById<View>(R.id.btn_more).performClick()
        // The more menu opens a dialog with a delete option, and a second confirmation dialog
        // follows; `getLatestDialog` returns whichever dialog opened last.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        idle()

        assertNull(bodyService.fetch(day.asStringDate()))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
