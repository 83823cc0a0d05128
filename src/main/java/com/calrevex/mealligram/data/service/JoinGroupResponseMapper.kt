/*
 * Wraps ResponseUtils.parseData as an RxJava Function, so a Retrofit SimpleBoolean response can be
 * turned into a ResponseResult inside an Rx chain.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object JoinGroupResponseMapper:
    Function<Response<SimpleBoolean>, ResponseUtils.ResponseResult<SimpleBoolean>> {

    override fun apply(it: Response<SimpleBoolean>): ResponseUtils.ResponseResult<SimpleBoolean> {
        return ResponseUtils.parseData(it)
    }
}
