/*
 * Pairs a final report with a boolean result flag; unlike the report, this wrapper is not
 * Parcelable.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachFinalReportDTO(
    val result: Boolean,
    val data: MealCoachFinalReport
)
