/*
 * Robolectric tests for the health-sync screen: each one turns a switch or presses a sheet button,
 * then checks what that left behind. The checks cover the synced health type in
 * MealligramPreferences, the step counter service being started or stopped, and the activity or
 * settings intent that was launched. Each test builds a new HealthSyncActivity with setup() and,
 * after each action, runs idle() to drain the main looper before asserting. The tests that seed
 * pref.syncedHealthType do so before building the activity, because the switches take their
 * starting state from that value.
 */
package com.calrevex.mealligram.ui.health_data

import com.calrevex.mealligram.AppTestRunner
import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.calrevex.mealligram.R
import android.app.Activity
import android.os.PowerManager
import com.calrevex.mealligram.data.service.StepCounterService
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HealthSyncActivityTest {

    /**
     * Runs every task queued on the main looper. Bottom sheets are shown and dismissed through
     * queued work, so without this a tag lookup can still see the old state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun faqTitleOpensTheStepCounterFaqWhichCloses() {
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.faq_title).performClick()
        idle()
        // The lookup goes by tag, so this string must match the tag the activity uses when it
        // shows the FAQ sheet.
        val sheet = activity.supportFragmentManager.findFragmentByTag("StepCounterFaqBottomSheet")
        assertTrue(sheet is StepCounterFaqBottomSheet)

        // The !! cannot fail, because the assertion above has already passed. The sheet's own
        // button dismisses it, and after idle() no fragment holds the tag.
        sheet!!.requireView().findViewById<View>(R.id.button).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("StepCounterFaqBottomSheet"))
    }

    @Test
    fun refusedStepPermissionShowsTheRationaleThatOpensAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is not granted and the rationale flag is true, so turning the switch on
        // leads to the rationale sheet.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true)
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()

        // A user tap: the switch only reacts while pressed
        val switch = activity.findViewById<CompoundButton>(R.id.mealligram_step_counter_switch)
        // Unlike tap(), this leaves the switch pressed, which the test does not depend on
        // afterwards.
        switch.isPressed = true
        switch.isChecked = true
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StepCounterPermissionRationaleBottomSheet")
        assertTrue(sheet is StepCounterPermissionRationaleBottomSheet)

        sheet!!.requireView().findViewById<View>(R.id.button).performClick()
        idle()
        // The sheet's button opens the app's details settings page, addressed by a package: URI
        // built from the package name. Showing that page also closes the sheet.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:${app.packageName}", started.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("StepCounterPermissionRationaleBottomSheet"))
    }

    /**
     * Both fields are built per test instance; the tests below seed pref and read it after taps.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val pref = MealligramPreferences(app)

    // A user tap: the switches only react while pressed.
    private fun tap(activity: Activity, id: Int, on: Boolean) {
        val switch = activity.findViewById<CompoundButton>(id)
        switch.isPressed = true
        switch.isChecked = on
        // Releasing the press means that a later change to isChecked made by the activity, such as
        // turning a switch back off, is not taken as a user tap.
        switch.isPressed = false
        idle()
    }

    @Test
    fun grantedPedometerStartsCountingAndAsksForTheBatteryExemption() {
        // With the permission granted, turning the switch on starts counting straight away instead
        // of asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mealligram_step_counter_improve).visibility)

        tap(activity, R.id.mealligram_step_counter_switch, true)
        assertEquals(HealthSyncType.MEALLIGRAM, pref.syncedHealthType)
        // The service start is read from the application shadow, while the exemption screen is
        // read from the activity shadow.
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val exemption = shadowOf(activity).nextStartedActivity
        assertEquals(IgnoreBatteryOptimizationActivity::class.java.name, exemption.component?.className)

        // The captured intent is passed on so that the exemption screen receives the same extras.
        val ask = Robolectric.buildActivity(IgnoreBatteryOptimizationActivity::class.java, exemption).setup().get()
        ask.findViewById<View>(R.id.button).performClick()
        val settings = shadowOf(ask).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        // After sending the user to the system's exemption request, the exemption screen finishes
        // itself.
        assertTrue(ask.isFinishing)

        // Once exempt, the hint is gone on return and the screen asks nothing.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // A freshly built screen reads the new exemption, so the hint is hidden there.
        Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get().let {
            assertEquals(View.GONE, it.findViewById<View>(R.id.mealligram_step_counter_improve).visibility)
        }
        val again = Robolectric.buildActivity(IgnoreBatteryOptimizationActivity::class.java).setup().get()
        again.findViewById<View>(R.id.button).performClick()
        // Once exempt, the button starts nothing and the screen stays open.
        assertNull(shadowOf(again).nextStartedActivity)
        assertFalse(again.isFinishing)

        // The first activity is still alive. Turning its switch off stops the service and resets
        // the type to NULL.
        tap(activity, R.id.mealligram_step_counter_switch, false)
        assertEquals(HealthSyncType.NULL, pref.syncedHealthType)
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun googleFitTakesOverOnlyOnceItsPermissionIsGiven() {
        // This is set before the build, so the step counter switch starts on.
        pref.syncedHealthType = HealthSyncType.MEALLIGRAM
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        val google = activity.findViewById<CompoundButton>(R.id.google_sync_switch)

        tap(activity, R.id.google_sync_switch, true)
        val refused = shadowOf(activity).nextStartedActivityForResult
        assertEquals(HealthSyncActivity.GOOGLEFIT_REQUEST_CODE, refused.requestCode)
        // A cancelled Google Fit result turns the switch back off and leaves the stored type as it
        // was.
        shadowOf(activity).receiveResult(refused.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(google.isChecked)
        assertEquals(HealthSyncType.MEALLIGRAM, pref.syncedHealthType)

        tap(activity, R.id.google_sync_switch, true)
        // The pref holds one type, so accepting Google Fit replaces MEALLIGRAM, and the step
        // counter switch is shown off.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(HealthSyncType.GOOGLE, pref.syncedHealthType)
        assertTrue(google.isChecked)
        assertFalse(activity.findViewById<CompoundButton>(R.id.mealligram_step_counter_switch).isChecked)
    }

    @Test
    fun googleFitSwitchedOffStopsItsSync() {
        pref.syncedHealthType = HealthSyncType.GOOGLE
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        assertTrue(activity.findViewById<CompoundButton>(R.id.google_sync_switch).isChecked)

        // Turning the switch off clears the stored type, and a new screen built from it keeps the
        // switch off.
        tap(activity, R.id.google_sync_switch, false)
        assertEquals(HealthSyncType.NULL, pref.syncedHealthType)
        // Back on the screen, the switch is still off.
        Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get().let {
            assertFalse(it.findViewById<CompoundButton>(R.id.google_sync_switch).isChecked)
        }
    }

    @Test
    fun samsungHealthWithoutHealthConnectLeadsToItsInstallStep() {
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        // Nothing is seeded here, so turning the switch on does not stick. The switch falls back
        // off, the type stays NULL, and the Health Connect status screen opens.
        tap(activity, R.id.samsung_health_switch, true)
        assertFalse(activity.findViewById<CompoundButton>(R.id.samsung_health_switch).isChecked)
        assertEquals(HealthSyncType.NULL, pref.syncedHealthType)
        val status = shadowOf(activity).nextStartedActivity
        assertEquals(HealthConnectSyncStatusActivity::class.java.name, status.component?.className)

        // Step one of three: install Health Connect from the store.
        val steps = Robolectric.buildActivity(HealthConnectSyncStatusActivity::class.java, status).setup().get()
        idle()
        // Until Health Connect is installed, the later steps' buttons stay disabled.
        assertFalse(steps.findViewById<View>(R.id.get_permission_btn).isEnabled)
        assertFalse(steps.findViewById<View>(R.id.check_samsung_health_btn).isEnabled)
        steps.findViewById<View>(R.id.install_health_connect_btn).performClick()
        val store = shadowOf(steps).nextStartedActivity
        assertEquals("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding", store.dataString)
    }
}
