/*
 * Pairs a MealCoachDailyScore with a Boolean result flag.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachDailyScoreDTO(
    val result: Boolean,
    val data : MealCoachDailyScore
)
