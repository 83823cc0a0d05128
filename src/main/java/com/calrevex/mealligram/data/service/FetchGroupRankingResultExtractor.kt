/*
 * Reduces a parsed group ranking result to its list of GroupRankingUserData, or throws
 * SimpleException, so RxJava subscribers see either the list or an error.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.GroupRankingUserData
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList

internal object FetchGroupRankingResultExtractor : Function<ResponseUtils.ResponseResult<GroupService.DownloadGroupRankingData>, ArrayList<GroupRankingUserData>> {
    override fun apply(result: ResponseUtils.ResponseResult<GroupService.DownloadGroupRankingData>): ArrayList<GroupRankingUserData> {
        // The API error is checked first, and its error code becomes the exception message.
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        } else if (result.data == null) {
            // A result with neither an error nor data is reported as "UNKNOWN_ERROR".
            throw SimpleException("UNKNOWN_ERROR")
        } else {
            // The list object held by the wrapper is returned as-is, so changes to it are visible
            // through the wrapper as well.
            return result.data!!.data
        }
    }
}
