/*
 * Pairs a MealCoachDailyReport with a Boolean result flag.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachDailyReportDTO(
    val result: Boolean,
    val data : MealCoachDailyReport
)
