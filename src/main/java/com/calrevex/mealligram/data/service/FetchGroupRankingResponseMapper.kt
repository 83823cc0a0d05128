package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadGroupRankingData in a ResponseUtils.ResponseResult, which
 * FetchGroupRankingResultExtractor later unwraps.
 */
internal object FetchGroupRankingResponseMapper : Function<Response<GroupService.DownloadGroupRankingData>, ResponseUtils.ResponseResult<GroupService.DownloadGroupRankingData>> {
    override fun apply(it: Response<GroupService.DownloadGroupRankingData>): ResponseUtils.ResponseResult<GroupService.DownloadGroupRankingData> {
        // All parsing is delegated to ResponseUtils.parseData.
        return ResponseUtils.parseData(it)
    }
}
