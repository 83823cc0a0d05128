/*
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadCommentData in a ResponseUtils.ResponseResult for the comment delete call.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object DeleteCommentResponseMapper : Function<Response<GroupService.DownloadCommentData>, ResponseUtils.ResponseResult<GroupService.DownloadCommentData>> {
    override fun apply(it: Response<GroupService.DownloadCommentData>): ResponseUtils.ResponseResult<GroupService.DownloadCommentData> {
        // All parsing is delegated to ResponseUtils.parseData, and the object holds no state, so
        // one instance can serve every call.
        return ResponseUtils.parseData(it)
    }
}
