package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadGroupUserData in a ResponseUtils.ResponseResult for
 * FetchGroupUserDataResultExtractor.
 */
internal object FetchGroupUserDataResponseMapper : Function<Response<GroupService.DownloadGroupUserData>, ResponseUtils.ResponseResult<GroupService.DownloadGroupUserData>> {
    override fun apply(it: Response<GroupService.DownloadGroupUserData>): ResponseUtils.ResponseResult<GroupService.DownloadGroupUserData> {
        // All parsing is delegated to ResponseUtils.parseData.
        return ResponseUtils.parseData(it)
    }
}
