package com.calrevex.mealligram.data.model.meal_coach

/**
 * 밀리 코치
 * 주간 보고서
 */
data class MealCoachWeeklyReportDTO(
    val result:Boolean,
    val data:MealCoachWeeklyReport
)
