/*
 * Stateless RxJava mapping function that turns a Retrofit GroupInfo response into a
 * ResponseUtils.ResponseResult, which FetchGroupInfoResultExtractor then unwraps.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object FetchGroupInfoResponseMapper : Function<Response<GroupInfo>, ResponseUtils.ResponseResult<GroupInfo>> {
    override fun apply(it: Response<GroupInfo>): ResponseUtils.ResponseResult<GroupInfo> {
        // Reading the raw response is left entirely to ResponseUtils.parseData.
        return ResponseUtils.parseData(it)
    }
}
