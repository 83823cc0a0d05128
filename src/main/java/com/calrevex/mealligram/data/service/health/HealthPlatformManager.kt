/*
 * Reads the total step count for a time window from the health data client and pairs it with the
 * time of the read. Before reading, the code checks read permission through hasPermissions, which
 * turns the client's granted-permissions future into a Single. If that check fails,
 * requestAndCheckPermissions asks the client for the permissions. isHealthPlatformInstalled uses
 * the same check to tell whether the platform answers at all. Weight, exercise and nutrition
 * always fail.
 */
package com.calrevex.mealligram.data.service.health

import android.content.Context
import com.google.android.libraries.healthdata.HealthDataClient
import com.google.android.libraries.healthdata.HealthDataService
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.DataType
import com.google.android.libraries.healthdata.data.HealthDataException
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.android.libraries.healthdata.permission.Permission
import com.calrevex.mealligram.data.model.SimpleException
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import kotlin.Pair
import org.koin.core.KoinComponent

/** Class to check for connection and get health data. */
class HealthPlatformManager(private val context: Context) : HealthData, KoinComponent {

    /**
     * The client is built lazily, so getClient runs only when a method first needs it.
     */
    private val client: HealthDataClient by lazy { HealthDataService.getClient(context) }

    // Access type 0 is read access.
    private fun readPermission(dataType: DataType): Permission =
        Permission.create(
            dataType,
            0,
        )

    /**
     * Emits true whenever the granted-permissions query succeeds, even if nothing is granted. It
     * emits false only when the error's cause is a HealthDataException with code 1, and any other
     * error is thrown again.
     */
    fun isHealthPlatformInstalled(): Single<Boolean> {
        return hasPermissions(setOf(readPermission(IntervalDataTypes.STEPS)))
            .map { true }
            .onErrorReturn { t ->
                when ((t.cause as? HealthDataException)?.errorCode) {
                    1 -> false
                    else -> throw t
                }
            }
    }

    @Suppress("unused")
    fun healthPlatformSupported(): Boolean = HealthDataService.isHealthDataApiSupported()

    /** Requests permissions and returns true if all permissions granted. */
    private fun requestAndCheckPermissions(
        permissions: Set<Permission>,
    ): Single<Boolean> {
        // The client is asked for permissions only when the first check fails. The result is true
        // only if the returned set contains every permission that was requested.
        return hasPermissions(permissions).flatMap { hasPermissions ->
            if (hasPermissions) {
                Single.just(hasPermissions)
            } else {
                Single.fromFuture(client.requestPermissions(permissions))
                    .map { it.containsAll(permissions) }
            }
        }
    }

    /**
     * Because containsAll is used, a partial grant gives false and an empty set gives true.
     */
    private fun hasPermissions(permissions: Set<Permission>): Single<Boolean> =
        Single.fromFuture(
            client.getGrantedPermissions(permissions),
        ).map { it.containsAll(permissions) }

    override fun getSteps(from: Instant, to: Instant): Single<Pair<Long, Instant>> {
        val request =
            ReadAggregatedDataRequest.builder()
                .setTimeSpec(
                    TimeSpec.builder().setStartTime(from).setEndTime(to).build()
                )
                .addCumulativeAggregationSpec(
                    CumulativeAggregationSpec.builder(IntervalDataTypes.STEPS).build(),
                )
                .build()

        // The read follows the permission step whatever Boolean that step emits. Index 0 is the
        // single steps aggregation added above. A null total becomes 0, and the Instant is the
        // current time, not `to`.
        return requestAndCheckPermissions(setOf(readPermission(IntervalDataTypes.STEPS)))
            .flatMap { Single.fromFuture(client.readAggregatedData(request)) }
            .map {
                (it.cumulativeDataList[0].total?.longValue ?: 0L) to Instant.now()
            }
    }

    /**
     * This source has no weight support, so the Single always errors with SimpleException.
     */
    override fun getWeight(from: Instant, to: Instant): Single<Double> =
        Single.error(SimpleException("헬스플랫폼 체중 연동은 아직 지원하지 않음."))

    override fun getExercises(from: Instant, to: Instant): Single<List<HealthExerciseData>> =
        Single.error(Exception("No Exercise."))

    override fun getNutrition(from: Instant, to: Instant): Single<Double> =
        Single.error(Exception("No Nutrition"))
}
