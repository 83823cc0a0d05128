/*
 * Reads step counts and body weight from Google Fit history for the current Google account and
 * returns them as RxJava Singles through the HealthData interface. Both reads build a
 * DataReadRequest bucketed by day and wrap the history client's asynchronous task in
 * Single.create. Each result is flattened from buckets to data sets to data points before it is
 * reduced to one value. The shared fitnessOptions decides which account is fetched and which
 * permissions hasPermission checks. Exercise and nutrition queries always emit an error.
 */
package com.calrevex.mealligram.data.service.health

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.calrevex.mealligram.data.model.SimpleException
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.koin.core.Koin
import org.koin.core.KoinComponent

class GoogleFitManager(val context : Context): HealthData, KoinComponent {
    companion object {
        /**
         * Only weight and step deltas are requested, and the account lookup and the permission
         * check both use this same set.
         */
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_WEIGHT)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .build()
    }

    /**
     * This is evaluated on each call, and reads call it inside Single.create, so each read uses
     * the account found when it is subscribed.
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

    fun hasPermission() =  GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)

    override fun getSteps(from: Instant, to: Instant): Single<Pair<Long, Instant>> {
        // Aggregates the derived estimated_steps stream published by the Google Play services
        // package rather than the raw step sources.
        val dataSource = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()

        val readRequest = DataReadRequest.Builder()
            .aggregate(dataSource)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(from.epochSecond, to.epochSecond, TimeUnit.SECONDS)
            .build()

        // Nothing is requested until subscription, and exactly one listener completes the emitter.
        return Single.create { emitter ->
            Fitness.getHistoryClient(context, getGoogleAccount()).readData(readRequest)
                .addOnSuccessListener { dataReadResponse ->
                    val dataSetList = mutableListOf<DataSet>()
                    dataReadResponse.buckets.forEach { bucket ->
                        dataSetList.addAll(bucket.dataSets)
                    }

                    val dataPoints = mutableListOf<DataPoint>()

                    dataSetList.forEach { dataSet ->
                        dataPoints.addAll(dataSet.dataPoints)
                    }


                    // Sums every point across all daily buckets: buckets holding 3000 and 4500
                    // steps give 7500. Each value is read as an Int before the total is widened to
                    // Long.
                    val stepCount = dataPoints.map { dataPoint ->
                        dataPoint.getValue(Field.FIELD_STEPS).asInt()
                    }.sum().toLong()

                    // Takes the latest end time of any point. With no points it falls back to the
                    // current time, so an empty range yields (0, now).
                    val latestTimeStamp = dataPoints.maxOfOrNull {
                        it.getEndTime(TimeUnit.MILLISECONDS)
                    }?.let {
                        Instant.ofEpochMilli(it)
                    } ?: Instant.now()

                    emitter.onSuccess(Pair(stepCount, latestTimeStamp))
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    override fun getWeight(from: Instant, to: Instant): Single<Double> {
        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_WEIGHT)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(from.toEpochMilli(), to.toEpochMilli(), TimeUnit.MILLISECONDS)
            .build()

        return Single.create { emitter ->
            Fitness.getHistoryClient(context, getGoogleAccount()).readData(readRequest)
                .addOnSuccessListener { dataReadResponse ->

                    val dataSetList = mutableListOf<DataSet>()
                    dataReadResponse.buckets.forEach { bucket ->
                        dataSetList.addAll(bucket.dataSets)
                    }

                    val dataPoints = mutableListOf<DataPoint>()

                    dataSetList.forEach { dataSet ->
                        dataPoints.addAll(dataSet.dataPoints)
                    }

                    // Treats the last point of the flattened list, in bucket and data set order,
                    // as the latest weight.
                    val latestWeightMap = dataPoints.lastOrNull()?.getValue(Field.FIELD_WEIGHT)

                    if (latestWeightMap != null) {
                        emitter.onSuccess(latestWeightMap.asFloat().toDouble())
                    } else {
                        // An empty range becomes an error instead of a default weight.
                        emitter.onError(SimpleException("GoogleFitManager weight null."))
                    }

                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    override fun getExercises(from: Instant, to: Instant): Single<List<HealthExerciseData>> {
        // Always fails, because this source supplies no exercise or nutrition data.
        return Single.error(Exception("No Exercise."))
    }

    override fun getNutrition(from: Instant, to: Instant): Single<Double> {
        return Single.error(Exception("No Nutrition"))
    }

}
