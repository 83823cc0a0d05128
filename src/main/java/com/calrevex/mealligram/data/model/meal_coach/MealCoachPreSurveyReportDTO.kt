/*
 * Pairs a result flag with one meal coach pre-survey report.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachPreSurveyReportDTO(
    val result: Boolean,
    val data: MealCoachPreSurveyReport
)
