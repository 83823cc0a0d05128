/*
 * Fetches per-category last-update times from the server on an IO thread, converts each from
 * seconds to milliseconds, and passes it to the matching local service's checkSync. The services
 * come from Koin and the API comes through the constructor.
 */
package com.calrevex.mealligram.data.service

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class SyncManager(private val mainApi: MainApi) : KoinComponent {
    /**
     * Koin resolves these lazily on first access, so the container must hold these services before
     * sync first runs.
     */
    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val bodyService: BodyService by inject()
    private val waterService: WaterService by inject()
    private val stepsService: StepsService by inject()

    fun sync() {
        mainApi.checkUpdate()
            .map { ResponseUtils.parseData(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val data = response.data
                // Server times are in seconds; services expect milliseconds
                data?.run {
                    // A null time stays null. For example, 1712.5 seconds becomes 1712500 ms, and
                    // toLong drops any fraction of a millisecond.
                    mealService.checkSync(meal?.let { (it * 1000).toLong() })
                    exerciseService.checkSync(exercise?.let { (it * 1000).toLong() })
                    bodyService.checkSync(body?.let { (it * 1000).toLong() })
                    waterService.checkSync(water?.let { (it * 1000).toLong() })
                    stepsService.checkSync(steps?.let { (it * 1000).toLong() })
                }
            }, {})
    }

    /**
     * Gson maps the JSON key step to steps. Absent keys yield null.
     */
    data class ServerLastUpdateTime(
        @SerializedName("meal")
        val meal: Double?,

        @SerializedName("water")
        val water: Double?,

        @SerializedName("exercise")
        val exercise: Double?,

        @SerializedName("body")
        val body: Double?,

        @SerializedName("step")
        val steps: Double?
    )
}
