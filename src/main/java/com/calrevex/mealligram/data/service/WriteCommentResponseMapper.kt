/*
 * Wraps ResponseUtils.parseData as an RxJava Function, so a Retrofit response to a comment write
 * becomes a ResponseResult of DownloadCommentData within the Rx chain.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object WriteCommentResponseMapper:
    Function<Response<GroupService.DownloadCommentData>, ResponseUtils.ResponseResult<GroupService.DownloadCommentData>> {

    override fun apply(it: Response<GroupService.DownloadCommentData>): ResponseUtils.ResponseResult<GroupService.DownloadCommentData> {
        return ResponseUtils.parseData(it)
    }
}
