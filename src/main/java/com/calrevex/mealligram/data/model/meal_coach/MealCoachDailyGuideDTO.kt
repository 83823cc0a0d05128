/*
 * Pairs the response's boolean result flag with one daily guide.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachDailyGuideDTO(
    val result: Boolean,
    val data: MealCoachDailyGuide
)
