/*
 * Checks that syncing health data for a day turns pedometer readings stored in Realm into that
 * day's step record, and that the chosen sync source is written to preferences. The test seeds raw
 * readings in one Realm transaction and then calls syncHealthData. It drains the main looper
 * before reading StepsService or the preferences, so that work posted there has run before the
 * checks.
 */
package com.calrevex.mealligram.data.service.health

import android.os.Looper
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.StepsRawDatum
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.util.MealligramPreferences
import io.realm.Realm
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HealthDataServiceTest : KoinComponent {
    private val healthDataService: HealthDataService by inject()
    private val stepsService: StepsService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Builds a Date at the given whole hour of the given day in the device's default zone;
     * at(today, 0) is local midnight, which the test passes to fetch to name a day.
     */
    private fun at(day: LocalDate, hour: Int): Date = Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    @Test
    fun pedometerStepsOfADayAreSavedAsThatDaysSteps() {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        Realm.getDefaultInstance().executeTransaction {
            // The two readings of today are expected to yield the later one's dailySteps (1500)
            // and its 10:00 time as lastUpdate, not 300 from the counter difference 5300 - 5000.
            it.insertOrUpdate(StepsRawDatum(counter = 5000, dailySteps = 1200, createdAt = at(today, 9), date = at(today, 9)))
            it.insertOrUpdate(StepsRawDatum(counter = 5300, dailySteps = 1500, createdAt = at(today, 10), date = at(today, 10)))
            // Yesterday's only reading has dailySteps 0, which the second half expects to save no
            // record.
            it.insertOrUpdate(StepsRawDatum(counter = 900, dailySteps = 0, createdAt = at(yesterday, 22), date = at(yesterday, 22)))
        }

        // Steps only: the pedometer knows no weight or exercise.
        assertEquals(listOf(true, false, false), healthDataService.syncHealthData(today, HealthSyncType.MEALLIGRAM).blockingFirst())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HealthSyncType.MEALLIGRAM, pref.syncedHealthType)
        val steps = stepsService.fetch(at(today, 0)).single()
        assertEquals(1500, steps.count)
        assertEquals(at(today, 10), steps.lastUpdate)

        // A day of zero steps saves nothing; with no source every read fails.
        healthDataService.syncHealthData(yesterday).blockingFirst()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stepsService.fetch(at(yesterday, 0)).isEmpty())
        // With HealthSyncType.NULL all three flags come back false, and the preference still
        // switches to NULL.
        assertEquals(listOf(false, false, false), healthDataService.syncHealthData(today, HealthSyncType.NULL).blockingFirst())
        assertEquals(HealthSyncType.NULL, pref.syncedHealthType)
    }
}
