/*
 * Unwraps a parsed SimpleBoolean result into a plain Boolean, or throws SimpleException, which an
 * RxJava stream then delivers downstream as an error signal.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean
import io.reactivex.rxjava3.functions.Function

internal object AlarmUserResultExtractor : Function<ResponseUtils.ResponseResult<SimpleBoolean>, Boolean> {
    override fun apply(result: ResponseUtils.ResponseResult<SimpleBoolean>): Boolean {
        // An API error takes priority, so it is reported even when data is also present.
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        } else if (result.data == null) {
            // Neither an error nor data arrived, so a fixed "UNKNOWN_ERROR" code is reported
            // instead.
            throw SimpleException("UNKNOWN_ERROR")
        } else {
            return result.data!!.result
        }
    }
}
