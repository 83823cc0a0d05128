/*
 * Reads one calendar day of weight and step-count history from Google Fit and saves it locally as
 * Body and Steps records through the injected services. tryFetchExerciseAndBodyData is the guarded
 * entry point: it needs the Google Fit preference to be on, and the in-memory triedDate list
 * limits each date to one request per instance. subscribeData first starts recording subscriptions
 * and reads a day only after each subscription succeeds. Reads are asynchronous: results are saved
 * in success listeners, and failures are only logged. Every call builds its account from the
 * shared fitnessOptions, which hasPermission also checks.
 */
package com.calrevex.mealligram.data.service

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.asStringDate
import com.calrevex.mealligram.util.toDate
import com.orhanobut.logger.Logger

import io.realm.RealmList

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class GoogleFitManager(val context: Context) : KoinComponent {
    private val pref by inject<MealligramPreferences>()
    private val stepsService by inject<StepsService>()
    private val bodyService by inject<BodyService>()

    /**
     * Dates already requested through tryFetchExerciseAndBodyData. Nothing in this class removes
     * entries, so a date is not asked for again while this instance lives.
     */
    private var triedDate: ArrayList<LocalDate> = arrayListOf<LocalDate>()

    companion object {
        // Read access to weight and step deltas. The same object scopes the account and the
        // permission check, so a data type added here affects both.
        val fitnessOptions: FitnessOptions =
            FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
    }

    private fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions);
    }

    /**
     * Merges the new weight into the stored record for that day. The id is the date string, so
     * there is one record per day. Other body fields, the photos and createdAt are copied from the
     * existing record, and updatedAt is set to now.
     */
    private fun saveBodyDataToLocalDB(date: Date, weight: Double) {
        // Null when nothing is stored for this date yet, so the fallbacks below fill in the
        // fields.
        val body = bodyService.fetch(date).first(null)
        val newValue = Body()
        newValue.id = date.asStringDate()
        newValue.weight = weight
        newValue.date = body?.date ?: date
        newValue.skeletalMuscleMass = body?.skeletalMuscleMass
        newValue.fatMass = body?.fatMass
        newValue.isActive = true
        newValue.memo = body?.memo
        newValue.createdAt = body?.createdAt ?: MetadataService.current().date
        newValue.updatedAt = MetadataService.current().date
        newValue.bodyPhotos = body?.bodyPhotos ?: RealmList<Photo>()
        bodyService.set(newValue)
    }

    private fun saveStepsDataToLocalDB(date: Date, lastUpdate: Date, count: Int) {
        // A zero total writes nothing, so a day without steps neither creates a record nor
        // overwrites a stored count.
        if (count == 0) return
        val dateId = date.asStringDate()
        val steps = stepsService.fetch(dateId).first(null)
        val newValue = Steps()
        newValue.id = dateId
        newValue.lastUpdate = lastUpdate
        newValue.count = count
        newValue.date = date
        newValue.isActive = true
        // An existing createdAt is kept and only updatedAt changes, so rewriting a day keeps its
        // creation time.
        newValue.createdAt = steps?.createdAt ?: MetadataService.current().date
        newValue.updatedAt = MetadataService.current().date
        stepsService.set(newValue)
    }

    private fun tryFetchBodyData(day: LocalDate) {
        val start = day.atStartOfDay(ZoneId.systemDefault())
        // The range runs from local midnight to the last instant of the day. toEpochSecond drops
        // the fraction, so the read ends at 23:59:59.
        val end = day.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault())
        val request =
            DataReadRequest
                .Builder()
                .read(DataType.TYPE_WEIGHT)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()

        Fitness.getHistoryClient(context, getGoogleAccount()).readData(request)
            .addOnSuccessListener {
                val buckets = (it as DataReadResponse).buckets
                val dataSets = buckets.flatMap { bucket -> bucket.dataSets }
                val datapoints = dataSets.flatMap { dataset -> dataset.dataPoints }
                // Only the first returned data point counts. With no points the weight is null and
                // nothing is saved.
                val weight = (datapoints.firstOrNull())?.getValue(Field.FIELD_WEIGHT)?.asFloat()?.toDouble()
                if (weight != null) {
                    saveBodyDataToLocalDB(
                        day.toDate(),
                        weight
                    )
                }
            }
            .addOnFailureListener { e -> Logger.e("There was a problem getting the step count.", e) }
    }

    private fun tryFetchStepsData(day: LocalDate) {
        // Aggregates the estimated_steps derived stream from Google Play services instead of
        // reading raw step deltas.
        val dataSource =
            DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setAppPackageName("com.google.android.gms")
                .setStreamName("estimated_steps")
                .build()

        val start = day.atStartOfDay(ZoneId.systemDefault())
        val end = day.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault())
        val request =
            DataReadRequest
                .Builder()
                .aggregate(dataSource)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()

        Fitness.getHistoryClient(context, getGoogleAccount()).readData(request)
            .addOnSuccessListener {
                val buckets = (it as DataReadResponse).buckets
                val dataSets = buckets.flatMap { bucket -> bucket.dataSets }
                val datapoints = dataSets.flatMap { dataset -> dataset.dataPoints }
                // Timestamp of the latest data point, or the start of the day if there is none
                val lastupdate = datapoints.lastOrNull()?.let { point -> point.getEndTime(TimeUnit.MILLISECONDS) } ?: day.toDate().time
                // Sums every returned point. For example, points of 1200 and 800 save a count of
                // 2000.
                var count = 0
                datapoints.forEach { datapoint ->
                    count += datapoint.getValue(Field.FIELD_STEPS).asInt()
                }
                // Always called, but a total of 0 is dropped inside saveStepsDataToLocalDB.
                saveStepsDataToLocalDB(
                    day.toDate(),
                    Date(lastupdate),
                    count
                )
            }
            .addOnFailureListener { e -> Logger.e("There was a problem getting the step count.", e) }
    }

    fun hasPermission(): Boolean {
        return GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)
    }

    /**
     * Ignores the preference and triedDate. The two subscriptions run independently, so if one
     * fails the other still fetches its data.
     */
    fun subscribeData(day: LocalDate) {
        Fitness.getRecordingClient(context, getGoogleAccount())
            .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener {
                tryFetchStepsData(day)
            }
            .addOnFailureListener { e -> Logger.e("There was a problem subscribe the step count.", e) }

        Fitness.getRecordingClient(context, getGoogleAccount())
            .subscribe(DataType.TYPE_WEIGHT)
            .addOnSuccessListener {
                tryFetchBodyData(day)
            }
            .addOnFailureListener { e -> Logger.e("There was a problem subscribe the step count.", e) }
    }

    /**
     * Both reads start at once and finish in any order. They write to different stores, so the
     * order does not matter.
     */
    fun tryFetchExerciseAndBodyData(date: LocalDate) {
        if (!pref.isGoogleFitEnabled) return
        if (triedDate.contains(date)) return
        tryFetchBodyData(date)
        tryFetchStepsData(date)

        // The date is recorded when the reads are started, not when they succeed, so a failed read
        // is not retried for that date.
        triedDate.add(date)
    }
}
