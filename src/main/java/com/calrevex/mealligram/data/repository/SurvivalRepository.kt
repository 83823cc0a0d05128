/*
 * Loads survival lists, dashboards and prize results over the network, turning each wrapped
 * response into its payload or a SimpleException. Most calls run ResponseUtils.parseData and then
 * unwrap its data, throwing with the API's error message or a fixed fallback when data is null.
 * The session decides which API serves a request: the list fetch needs a login, while the
 * dashboard falls back to the no-auth API. Drawing a prize also logs an analytics action once it
 * succeeds.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.SurvivalDashboardWrapper
import com.calrevex.mealligram.data.model.SurvivalJoinRequestBody
import com.calrevex.mealligram.data.model.SurvivalRequestBody
import com.calrevex.mealligram.data.model.SurvivalUserPrize
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class SurvivalRepository(
    private val mainApi: MainApi,
    private val noAuthApi: NoAuthApi,
    private val sessionService: SessionService,
    private val logAnalyticsService: LogAnalyticsService
) : CacheRepository<List<Survival>>() {
    /**
     * Overrides the CacheRepository hook and returns the inner list of the parsed wrapper.
     */
    override fun fetchNewData(): Single<List<Survival>> {
        // The login check runs when this method is called, not when the Single is subscribed to.
        if (sessionService.isLoggedIn())
            return mainApi.getSurvivals(true)
                .map { ResponseUtils.parseData(it) }
                .map {
                    // A missing payload becomes an error in the stream; with no apiError either,
                    // the message is "No Survival Data.".
                    val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Data.")
                    data.data
                }
        // When logged out, the exception is thrown directly to the caller rather than emitted
        // through a Single.
        throw  SimpleException("Try to fetch get survivals but Not logged in.")
    }

    /**
     * Needs no session because it goes through the no-auth API, and it unwraps the list the same
     * way as fetchNewData.
     */
    fun getReadySurvivals(): Single<List<Survival>> = noAuthApi.getReadySurvivals().map { ResponseUtils.parseData(it) }
        .map {
            val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Data.")
            data.data
        }

    fun joinSurvival(survivalId: Long, code: String? = null): Single<Boolean> =
        mainApi.joinSurvival(SurvivalJoinRequestBody(survivalId, code)).map { ResponseUtils.parseData(it) }
            .map {
                val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Data.")
                // Emits the server's result flag rather than a list; code is sent only when given
                // and is otherwise null.
                data.result
            }

    /**
     * Returns the raw Response without parsing, so the caller must check success and body itself.
     */
    fun exitSurvival(survivalId: Long): Single<Response<SimpleBoolean>> =
        mainApi.exitSurvival(SurvivalRequestBody(survivalId))

    fun getSurvivalDashboard(survivalId: Long): Single<SurvivalDashboardWrapper.SurvivalDashboard> =
        if (sessionService.isLoggedIn())
            mainApi.getSurvivalDashboard(survivalId).map { ResponseUtils.parseData(it) }
                .map {
                    val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Dashboard Data.")
                    data.data
                }
        else noAuthApi.getSurvivalDashboard(survivalId).map { ResponseUtils.parseData(it) }
            .map {
                val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Dashboard Data.")
                data.data
            }

    fun getMySurvivalUserPrizeStatus(survivalId: Long): Single<SurvivalUserPrize> =
        mainApi.getMySurvivalPrizeStatus(survivalId)
            .map { ResponseUtils.parseData(it) }
            .map {
                val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Prize Data.")
                data.data
            }

    fun drawPrize(survivalId: Long): Single<SurvivalUserPrize> =
        mainApi.drawPrize(SurvivalRequestBody(survivalId))
            .map { ResponseUtils.parseData(it) }
            .map {
                val data = it.data ?: throw SimpleException(it.apiError?.error ?: "No Survival Prize Data.")
                data.data
            }
            .doAfterSuccess {
                // Runs after the prize reaches the subscriber. A null prize logs IS_WIN false with
                // "No prize"; any prize logs true with its name.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.DRAW_SURVIVAL_PRIZE,
                        mapOf(
                            LogParameter.IS_WIN to (it.prize != null),
                            LogParameter.PRIZE_NAME to (it.prize?.name ?: "No prize")
                        )
                    )
                )
            }
}
