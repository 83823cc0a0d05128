/*
 * Stateless RxJava mapping function that wraps a Retrofit response of
 * GroupService.DownloadSwitchData in a ResponseUtils.ResponseResult for the group chat
 * notification change.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object ChangeGroupChatNotificationResponseMapper : Function<Response<GroupService.DownloadSwitchData>, ResponseUtils.ResponseResult<GroupService.DownloadSwitchData>> {
    override fun apply(it: Response<GroupService.DownloadSwitchData>): ResponseUtils.ResponseResult<GroupService.DownloadSwitchData> {
        // All parsing is delegated to ResponseUtils.parseData, and the object holds no state, so
        // one instance can serve every call.
        return ResponseUtils.parseData(it)
    }
}
