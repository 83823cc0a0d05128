/*
 * Sends food search, paging and suggestion requests to MainApi when the session reports a login,
 * and to NoAuthApi otherwise. Each response goes through ResponseUtils.parseData. A missing data
 * payload becomes a SimpleException carrying the first API error message, or an empty message if
 * there is none.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.FoodSearchResult
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.core.Single

class SearchFoodRepository(
    private val mainApi: MainApi,
    private val noAuthApi: NoAuthApi,
    private val sessionService: SessionService
) {

    fun search(keyword: String): Single<FoodSearchResult> {
        // The login check runs when search is called, not when the Single is subscribed, so a
        // login change in between does not switch the API used.
        return (if (sessionService.isLoggedIn()) mainApi.searchFood(keyword) else noAuthApi.searchFood(keyword))
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data
                    ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
    }

    fun searchMore(url: String): Single<FoodSearchResult> {
        return (if (sessionService.isLoggedIn()) mainApi.searchFoodMore(url) else noAuthApi.searchFoodMore(url))
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data
                    ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
    }

    fun requestFoodRegistration(keyword: String): Single<String> {
        return (if (sessionService.isLoggedIn()) mainApi.suggestFood(keyword) else noAuthApi.suggestFood(keyword))
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data
                    ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
                // The parsed data is only checked for null and then discarded, so a successful
                // suggestion emits the caller's original keyword.
                keyword
            }
    }

}
