/*
 * Stateless RxJava mapping function that turns a Retrofit SimpleBoolean response from the leader
 * change call into a ResponseUtils.ResponseResult.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object ChangeLeaderResponseMapper : Function<Response<SimpleBoolean>, ResponseUtils.ResponseResult<SimpleBoolean>> {
    override fun apply(it: Response<SimpleBoolean>): ResponseUtils.ResponseResult<SimpleBoolean> {
        // Reading the raw response is left entirely to ResponseUtils.parseData.
        return ResponseUtils.parseData(it)
    }
}
