package com.calrevex.mealligram.ui.meal_coach

import com.calrevex.mealligram.ui.common.ErrorEmptyData

/**
 * Rows of the meal coach program history list.
 */
sealed class HistoryItem {
    object Loading : HistoryItem()

    /** Year header, e.g. "2023년". */
    data class Header(val text: String) : HistoryItem()

    data class Item(val goalId: Int, val title: String, val period: String) : HistoryItem()

    data class Error(val data: ErrorEmptyData) : HistoryItem()

    data class Empty(val data: ErrorEmptyData) : HistoryItem()
}
