/*
 * Reads steps, weight and exercise sessions from Health Connect and wraps each coroutine read as
 * an RxJava Single. An observable availability state is computed at construction and can be
 * refreshed later. getGrantedPermissions checks that state before it touches the client, but the
 * record readers do not, so callers should check availability before reading records. Nutrition is
 * never read and always fails.
 */
package com.calrevex.mealligram.data.service.health

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.BoneMassRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import org.koin.core.KoinComponent
import java.time.Instant

class HealthConnectManager(private val context: Context) : HealthData, KoinComponent {
    /**
     * The client is created on first access, so building the manager only runs the static SDK
     * status check.
     */
    val client by lazy { HealthConnectClient.getOrCreate(context) }

    enum class Availability { INSTALLED, NOT_INSTALLED, NOT_SUPPORTED }

    /**
     * This is Compose state, so any UI that reads it recomposes when checkAvailability changes it.
     * The initial NOT_SUPPORTED is replaced at once by init.
     */
    var availability = mutableStateOf(Availability.NOT_SUPPORTED)
        private set

    init {
        checkAvailability()
    }

    /**
     * SDK_AVAILABLE is checked first. Any other SDK status on an OS at or above MIN_SUPPORTED_SDK
     * gives NOT_INSTALLED, and an older OS gives NOT_SUPPORTED.
     */
    fun checkAvailability() {
        availability.value = when {
            HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE -> {
                Availability.INSTALLED
            }
            isSupported() -> {
                Availability.NOT_INSTALLED
            }
            else -> {
                Availability.NOT_SUPPORTED
            }
        }
    }

    fun getGrantedPermissions() = rxSingle {
        // When Health Connect is not installed, this emits an empty set and never creates the lazy
        // client.
        if (availability.value != Availability.INSTALLED) return@rxSingle emptySet()

        client.permissionController.getGrantedPermissions()
    }

    override fun getSteps(from: Instant, to: Instant) = rxSingle {
        val request = ReadRecordsRequest(
            recordType = StepsRecord::class,
            timeRangeFilter = TimeRangeFilter.between(from, to)
        )
        val response = client.readRecords(request)

        // Sums the step counts and keeps the latest endTime. For example, records (100, 10:00) and
        // (250, 11:00) give (350, 11:00). With no records the result is (0, Instant.MIN).
        response.records.map { it.count to it.endTime }.fold(0L to Instant.MIN) { acc, itl ->
            acc.first + itl.first to maxOf(acc.second, itl.second)
        }
    }

    override fun getWeight(from: Instant, to: Instant): Single<Double> = rxSingle {
        val request = ReadRecordsRequest(
            recordType = WeightRecord::class,
            timeRangeFilter = TimeRangeFilter.between(from, to)
        )
        val response = client.readRecords(request)

        // Takes the last record in response order; an empty range fails the Single instead of
        // emitting a default.
        response.records.lastOrNull()?.weight?.inKilograms ?: throw Exception("No Weight!!!.")
    }

    override fun getExercises(from: Instant, to: Instant) = rxSingle {
        val request = ReadRecordsRequest(
            recordType = ExerciseSessionRecord::class,
            timeRangeFilter = TimeRangeFilter.between(from, to)
        )
        val response = client.readRecords(request)

        response.records.map {
            // The title falls back to the platform name for the exercise type, then to "Exercise".
            // Duration is in whole minutes, truncated, so a 90,000 ms session gives 1.
            HealthExerciseData(
                title = it.title ?: ExerciseSessionRecord.EXERCISE_TYPE_INT_TO_STRING_MAP[it.exerciseType] ?: "Exercise",
                id = it.metadata.id,
                startTime = it.startTime,
                duration = ((it.endTime.toEpochMilli() - it.startTime.toEpochMilli()) / 60000).toInt(),
                content = it.notes
            )
        }
    }

    /**
     * Returns a failing Single for every range, without reading any records.
     */
    override fun getNutrition(from: Instant, to: Instant): Single<Double> {
        NutritionRecord.Companion
        return Single.error(Exception("No Nutrition."))
    }

    private fun isSupported() = Build.VERSION.SDK_INT >= MIN_SUPPORTED_SDK

    companion object {
        /**
         * API level 27; devices below it are reported as NOT_SUPPORTED.
         */
        const val MIN_SUPPORTED_SDK = Build.VERSION_CODES.O_MR1

        /**
         * Holds six read-only permissions, one for each listed record type.
         */
        val PERMISSIONS =
            setOf(
                HealthPermission.getReadPermission(StepsRecord::class),
                HealthPermission.getReadPermission(ExerciseSessionRecord::class),
                HealthPermission.getReadPermission(WeightRecord::class),
                HealthPermission.getReadPermission(BodyFatRecord::class),
                HealthPermission.getReadPermission(BoneMassRecord::class),
                HealthPermission.getReadPermission(SleepSessionRecord::class),
            )
    }
}
