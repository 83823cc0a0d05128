/*
 * Sealed set of rows for group search results: a found group, error and empty states that carry
 * ErrorEmptyData, and two singleton markers for loading and create.
 */
package com.calrevex.mealligram.ui.group.adapter

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.ui.common.ErrorEmptyData

sealed class GroupSearchDataType {
    data class Item(
        val info: GroupInfo
    ) : GroupSearchDataType()

    data class Error(
        val data: ErrorEmptyData
    ) : GroupSearchDataType()

    data class Empty(
        val data: ErrorEmptyData
    ) : GroupSearchDataType()

    object LoadingItem : GroupSearchDataType()
    object Create : GroupSearchDataType()
}
