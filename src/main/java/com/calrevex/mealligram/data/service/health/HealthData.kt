/*
 * Declares health reads over a time range as RxJava Singles; steps come as a total count paired
 * with the latest end time.
 */
package com.calrevex.mealligram.data.service.health

import io.reactivex.rxjava3.core.Single
import java.time.Instant

interface HealthData {
    fun getSteps(from: Instant, to: Instant): Single<Pair<Long, Instant>>

    fun getWeight(from: Instant, to: Instant): Single<Double>

    fun getExercises(from: Instant, to: Instant): Single<List<HealthExerciseData>>

    fun getNutrition(from: Instant, to: Instant): Single<Double>
}
