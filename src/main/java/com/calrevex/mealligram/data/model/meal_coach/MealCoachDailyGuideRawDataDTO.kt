package com.calrevex.mealligram.data.model.meal_coach

/**
 * Response wrapper pairing the result flag with the raw data of a daily guide.
 */
data class MealCoachDailyGuideRawDataDTO(
    val result: Boolean,
    val data: MealCoachDailyGuideRawData
)
