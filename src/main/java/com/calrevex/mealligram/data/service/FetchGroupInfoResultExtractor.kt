/*
 * Second step after FetchGroupInfoResponseMapper: it returns the parsed GroupInfo itself or throws
 * SimpleException, so an RxJava stream ends in an error rather than emitting nothing.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function

internal object FetchGroupInfoResultExtractor : Function<ResponseUtils.ResponseResult<GroupInfo>, GroupInfo> {
    override fun apply(result: ResponseUtils.ResponseResult<GroupInfo>): GroupInfo {
        // An API error is checked first, so its code wins even when data is also present.
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        } else if (result.data == null) {
            // Neither an error nor data arrived, so the fixed "UNKNOWN_ERROR" code is thrown.
            throw SimpleException("UNKNOWN_ERROR")
        } else {
            return result.data!!
        }
    }
}
