/*
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadGroupFindData in a ResponseUtils.ResponseResult for the group search call.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object FindGroupResponseMapper : Function<Response<GroupService.DownloadGroupFindData>, ResponseUtils.ResponseResult<GroupService.DownloadGroupFindData>> {
    override fun apply(it: Response<GroupService.DownloadGroupFindData>): ResponseUtils.ResponseResult<GroupService.DownloadGroupFindData> {
        // All parsing is delegated to ResponseUtils.parseData, and the object holds no state, so
        // one instance can serve every call.
        return ResponseUtils.parseData(it)
    }
}
