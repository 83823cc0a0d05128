/*
 * Last step of a group search chain: it unwraps a parsed response into its data or throws
 * SimpleException. It also logs a SEARCH_GROUP analytics event for searches made without paging
 * values.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.ui.group.GroupIntensity
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.functions.Function

internal class SearchGroupResultLogger(
    private val page: Int?,
    private val count: Int?,
    private val service: GroupService,
    private val intensityFilter: List<GroupIntensity>,
    private val sharedTypeFilter: List<GroupShareType>,
):
    Function<ResponseUtils.ResponseResult<DownloadGroupSearchData>, DownloadGroupSearchData>
{

    /**
     * An exception thrown inside an RxJava Function reaches subscribers as onError. apiError is
     * checked first, so it is thrown even when data is also present.
     */
    override fun apply(result: ResponseUtils.ResponseResult<DownloadGroupSearchData>): DownloadGroupSearchData {
        if (result.apiError != null) {
            throw SimpleException(result.apiError.error)
        }
        else if (result.data == null) {
            throw SimpleException("UNKNOWN_ERROR")
        }
        else {
            // The search is logged only when page and count are both null; filter values are
            // joined with ", ", and an empty filter list logs an empty string.
            if (page == null && count == null) {
                service.logAnalyticsService.log(ActionLog(
                    ActionLog.ActionType.SEARCH_GROUP,
                    mapOf(
                        LogParameter.INTENSITY to
                                intensityFilter.joinToString { it.rawValue() },
                        LogParameter.SHARED_TYPES to
                                sharedTypeFilter.joinToString { it.rawValue() }
                    )
                ))
            }

            return result.data
        }
    }
}
