/*
 * Fetches one day's steps, weight and exercise sessions from the health source chosen in
 * preferences and stores them locally. syncHealthData turns the day into a start and end instant
 * in the system time zone. It can switch the source and save that choice first. It then runs the
 * three fetches and zips the results into three success flags, in the order steps, weight,
 * exercise. Each fetch saves its data through doOnSuccess. The save work is posted to the main
 * looper, so it runs later on the main thread, after the data arrives. With no source set, every
 * fetch fails and its flag becomes false.
 */
package com.calrevex.mealligram.data.service.health

import android.os.Handler
import android.os.Looper
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.MealligramPreferences
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import io.realm.RealmList
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class HealthDataService : KoinComponent {

    private val pref: MealligramPreferences by inject()

    private val stepsService: StepsService by inject()
    private val bodyService: BodyService by inject()
    private val exerciseService: ExerciseService by inject()

    private val stepCounterService: MealligramStepCounter by inject()
    private val googleFitManager: GoogleFitManager by inject()
    private val healthConnectManager: HealthConnectManager by inject()

    /**
     * The starting source comes from the saved preference. NULL and SAMSUNG map to no source, so
     * every fetch fails until syncHealthData gets a type that maps to a manager.
     */
    private var healthData: HealthData? = when (pref.syncedHealthType) {
        HealthSyncType.NULL, HealthSyncType.SAMSUNG -> null
        HealthSyncType.MEALLIGRAM -> stepCounterService
        HealthSyncType.GOOGLE -> googleFitManager
        HealthSyncType.HEALTH_CONNECT -> healthConnectManager
    }

    fun syncHealthData(date: LocalDate = LocalDate.now(), type: HealthSyncType? = null): Observable<List<Boolean>> {
        val from = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // LocalTime.MAX makes the window reach the last nanosecond of the day, so a day covers
        // 00:00 to 23:59:59.999999999 local time.
        val to = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()

        // A non-null type saves the new choice and swaps the active source before any fetch
        // starts, using the same mapping as the initializer.
        type?.let { changeHealth ->
            pref.syncedHealthType = changeHealth
            healthData = when (changeHealth) {
                HealthSyncType.NULL, HealthSyncType.SAMSUNG -> null
                HealthSyncType.MEALLIGRAM -> stepCounterService
                HealthSyncType.GOOGLE -> googleFitManager
                HealthSyncType.HEALTH_CONNECT -> healthConnectManager
            }
        }

        // Each stream maps success to true and any error to false, so the zip emits one list of
        // three flags instead of an error. Each source is a Single, so the zip emits once.
        return Observable.zip(
            getSteps(from, to).toObservable()
                .map { true }
                .onErrorReturn { false },
            getWeight(from, to).toObservable()
                .map { true }
                .onErrorReturn { false },
            getExercise(from, to).toObservable()
                .map { true }
                .onErrorReturn { false },
            Function3 { step, weight, exercise -> listOf(step, weight, exercise) }
        )
    }

    private fun getSteps(from: Instant, to: Instant): Single<Pair<Long, Instant>> =
        healthData?.getSteps(from, to)
            ?.doOnSuccess { saveSteps(Date.from(from), Date.from(it.second), it.first.toInt()) }
            ?: Single.error(Exception("Get steps with no healthData."))

    fun getWeight(from: Instant, to: Instant): Single<Double> =
        healthData?.getWeight(from, to)
            ?.doOnSuccess { saveWeight(Date.from(to), it) }
            ?: Single.error(Exception("Get weight with no healthData"))

    fun getExercise(from: Instant, to: Instant): Single<List<HealthExerciseData>> =
        healthData?.getExercises(from, to)
            ?.doOnSuccess { saveExercise(Date.from(to), it) }
            ?: Single.error(Exception("Get exercise with no healthData"))

    private fun saveSteps(date: Date, lastUpdate: Date, count: Int) {
        // A zero count is not written, so an existing record for the day is not replaced by zero.
        if (count == 0) {
            return
        }
        // The write is posted to the main looper whatever thread the Single emits on, so it
        // happens later, on the main thread.
        Handler(Looper.getMainLooper()).post {
            val id = date.asStringDate()
            val steps = stepsService.fetch(id).first(null)
            val newSteps = Steps().apply {
                this.id = id
                this.lastUpdate = lastUpdate
                this.count = count
                this.date = date.toLocalDate().toDate()
                this.isActive = true
                // An existing record for this id keeps its original creation time. updatedAt is
                // always set to the current time.
                this.createdAt = steps?.createdAt ?: MetadataService.current().date
                this.updatedAt = MetadataService.current().date
            }
            stepsService.set(newSteps)
        }
    }

    private fun saveWeight(date: Date, weight: Double) {
        // Zero or negative readings are ignored, so stored body data stays as it is.
        if (weight <= 0.0) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            val body = bodyService.fetch(date).first(null)
            // Only the weight comes from the source, along with the id and updatedAt. Every other
            // body field is copied from the record already stored for that date, so values entered
            // by hand are kept.
            val newBody = Body().apply {
                this.id = date.asStringDate()
                this.weight = weight
                this.date = body?.date ?: date
                this.skeletalMuscleMass = body?.skeletalMuscleMass
                this.fatMass = body?.fatMass
                this.isActive = true
                this.memo = body?.memo
                this.createdAt = body?.createdAt ?: MetadataService.current().date
                this.updatedAt = MetadataService.current().date
                this.bodyPhotos = body?.bodyPhotos ?: RealmList()
                this.condition = body?.condition
                this.toiletCount = body?.toiletCount
                this.sleepTime = body?.sleepTime
                this.awakeTime = body?.awakeTime
                this.isMenstruation = body?.isMenstruation ?: false
            }
            bodyService.set(newBody, false)
        }
    }

    private fun saveExercise(date: Date, exercises: List<HealthExerciseData>) {
        // An empty result writes nothing and skips the main-thread post.
        if (exercises.isEmpty()) {
            return
        }
        Handler(Looper.getMainLooper()).post {
            Logger.d("Thread??")
            val list = mutableListOf<HealthExerciseData>()

            val workouts = exerciseService.fetch(date)

            // Keep only exercises not yet stored (by id or start time) that start on the given date.
            exercises.forEach { exercise ->
                if (workouts.firstOrNull { it.id == exercise.id } == null
                    && workouts.firstOrNull { it.startTime == Date.from(exercise.startTime) } == null
                    && date.asStringDate() == Date.from(exercise.startTime).asStringDate()
                ) {
                    list += exercise
                }
            }

            Logger.d("saveWorkout?? ${list.size}")

            list.forEach {
                // Each stored exercise keeps the source's id, so the id check above skips it on
                // later syncs. createdAt and updatedAt both take the current metadata date.
                val exercise = Exercise().apply {
                    id = it.id
                    title = it.title
                    startTime = Date.from(it.startTime)
                    duration = it.duration
                    isActive = true
                    content = it.content
                    updatedAt = MetadataService.current().date
                    createdAt = MetadataService.current().date
                }
                exerciseService.set(exercise, false, false)
            }
        }
    }
}
