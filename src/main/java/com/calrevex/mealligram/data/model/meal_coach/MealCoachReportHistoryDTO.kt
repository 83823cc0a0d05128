/*
 * Pairs a result flag with a list of meal coach history entries.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachReportHistoryDTO(
    val result: Boolean,
    val data: List<MealCoachHistory>
)
