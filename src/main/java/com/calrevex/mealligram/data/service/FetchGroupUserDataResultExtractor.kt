/*
 * Unwraps a parsed group user data result into the DownloadGroupUserData object itself, or throws
 * SimpleException, which an RxJava stream delivers as an error.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function

internal object FetchGroupUserDataResultExtractor : Function<ResponseUtils.ResponseResult<GroupService.DownloadGroupUserData>, GroupService.DownloadGroupUserData> {
    override fun apply(result: ResponseUtils.ResponseResult<GroupService.DownloadGroupUserData>): GroupService.DownloadGroupUserData {
        // An API error takes priority, so its code is thrown even when data is also present.
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        } else if (result.data == null) {
            // A result with no error and no data is reported with the fixed "UNKNOWN_ERROR" code.
            throw SimpleException("UNKNOWN_ERROR")
        } else {
            // Unlike the ranking extractors, the whole wrapper object is returned here.
            return result.data!!
        }
    }
}
