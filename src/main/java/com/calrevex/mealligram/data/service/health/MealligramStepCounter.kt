/*
 * Builds a steps result from records that StepsRawDataService fetches for the window. The result
 * pairs one record's daily steps with the newest creation time among the records. A null or empty
 * fetch becomes an error Single, and weight, exercise and nutrition always fail.
 */
package com.calrevex.mealligram.data.service.health

import com.calrevex.mealligram.data.service.StepsRawDataService
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.util.Date
import kotlin.Pair
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealligramStepCounter : HealthData, KoinComponent {
    private val stepsRawDataService: StepsRawDataService by inject()

    override fun getSteps(from: Instant, to: Instant): Single<Pair<Long, Instant>> {
        val fromDate = Date.from(from)
        val toDate = Date.from(to)
        val steps = stepsRawDataService.fetch(fromDate, toDate)
        // The reduce keeps the last record's dailySteps but the latest createdAt. For example,
        // (100, t1), (250, t2), (180, t0) with t2 latest gives (180, t2). The error message shows
        // null when the fetch returned null.
        return (steps?.takeIf { it.isNotEmpty() }?.let { nonEmptySteps ->
            nonEmptySteps.map {
                it.dailySteps to it.createdAt.toInstant()
            }.reduce { acc, triple ->
                triple.first to maxOf(acc.second, triple.second)
            }.let {
                Single.just(it)
            }
        } ?: Single.error(Exception("Steps' size is ${steps?.size}")))
    }

    override fun getWeight(from: Instant, to: Instant): Single<Double> =
        Single.error(Exception("No weight."))

    override fun getExercises(from: Instant, to: Instant): Single<List<HealthExerciseData>> =
        Single.error(Exception("No Exercise."))
    override fun getNutrition(from: Instant, to: Instant): Single<Double> =
        Single.error(Exception("No Nutrition"))
}
