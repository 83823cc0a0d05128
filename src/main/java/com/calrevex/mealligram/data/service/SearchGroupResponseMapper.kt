/*
 * Wraps ResponseUtils.parseData as an RxJava Function for a Retrofit group search response, so the
 * Rx chain receives a ResponseResult of DownloadGroupSearchData.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object SearchGroupResponseMapper:
    Function<Response<DownloadGroupSearchData>, ResponseUtils.ResponseResult<DownloadGroupSearchData>> {

    override fun apply(it: Response<DownloadGroupSearchData>): ResponseUtils.ResponseResult<DownloadGroupSearchData> {
        return ResponseUtils.parseData(it)
    }
}
