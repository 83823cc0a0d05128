/*
 * Pairs the response's boolean result flag with a list of coach users.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class GoalUserDTO(
    val result: Boolean,
    val data: List<MealCoachUser>
)
