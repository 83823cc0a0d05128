package com.calrevex.mealligram.ui.health_data

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.calrevex.mealligram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthSyncActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun faqTitleOpensTheStepCounterFaqWhichCloses() {
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.faq_title).performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StepCounterFaqBottomSheet")
        assertTrue(sheet is StepCounterFaqBottomSheet)

        sheet!!.requireView().findViewById<View>(R.id.button).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("StepCounterFaqBottomSheet"))
    }

    @Test
    fun refusedStepPermissionShowsTheRationaleThatOpensAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true)
        val activity = Robolectric.buildActivity(HealthSyncActivity::class.java).setup().get()

        // A user tap: the switch only reacts while pressed
        val switch = activity.findViewById<CompoundButton>(R.id.mealligram_step_counter_switch)
        switch.isPressed = true
        switch.isChecked = true
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StepCounterPermissionRationaleBottomSheet")
        assertTrue(sheet is StepCounterPermissionRationaleBottomSheet)

        sheet!!.requireView().findViewById<View>(R.id.button).performClick()
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:${app.packageName}", started.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("StepCounterPermissionRationaleBottomSheet"))
    }
}
