/*
 * Turns a parsed meal coach ranking result into the GroupMealCoachRanking carried in the wrapper's
 * data field, or throws SimpleException, which RxJava passes downstream as an error.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.GroupMealCoachRanking
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.functions.Function

internal object FetchGroupMealCoachRankingResultExtractor : Function<ResponseUtils.ResponseResult<GroupService.DownloadGroupMealCoachRankingData>, GroupMealCoachRanking> {
    override fun apply(result: ResponseUtils.ResponseResult<GroupService.DownloadGroupMealCoachRankingData>): GroupMealCoachRanking {
        // For example, a result whose apiError.error is "X" throws SimpleException("X"), and any
        // data that is also present is ignored.
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        } else if (result.data == null) {
            // A result with no error and no data is reported as "UNKNOWN_ERROR".
            throw SimpleException("UNKNOWN_ERROR")
        } else {
            // The wrapper is dropped and only its inner data field is returned.
            return result.data!!.data
        }
    }
}
