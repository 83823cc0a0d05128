package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadGroupMealCoachRankingData in a ResponseUtils.ResponseResult, which
 * FetchGroupMealCoachRankingResultExtractor later unwraps.
 */
internal object FetchGroupMealCoachRankingResponseMapper : Function<Response<GroupService.DownloadGroupMealCoachRankingData>, ResponseUtils.ResponseResult<GroupService.DownloadGroupMealCoachRankingData>> {
    override fun apply(it: Response<GroupService.DownloadGroupMealCoachRankingData>): ResponseUtils.ResponseResult<GroupService.DownloadGroupMealCoachRankingData> {
        // All parsing is delegated to ResponseUtils.parseData.
        return ResponseUtils.parseData(it)
    }
}
