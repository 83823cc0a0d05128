package com.calrevex.mealligram.ui.add.water

import androidx.fragment.app.FragmentActivity
import com.calrevex.mealligram.data.service.WaterService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AddWaterActivityTest : KoinComponent {

    private val waterService: WaterService by inject()

    // The calendar's +/- buttons record straight into the day's water, never below zero.
    @Test
    fun quickButtonsAddToTheDayAndStopAtZero() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val day = LocalDate.of(2024, 3, 5)

        AddWaterActivity.newWaterIntakeRecord(activity, day, 300)
        AddWaterActivity.newWaterIntakeRecord(activity, day, 200)
        assertEquals(500, waterService.fetch("20240305")?.intake)

        AddWaterActivity.newWaterIntakeRecord(activity, day, -800)
        assertEquals(0, waterService.fetch("20240305")?.intake)
    }
}
