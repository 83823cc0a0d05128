/*
 * Pairs a Boolean result flag with a list of NutritionGoal entries.
 */
package com.calrevex.mealligram.data.model

data class NutritionGoalDTO(
    val result: Boolean,
    val data: List<NutritionGoal>
)
