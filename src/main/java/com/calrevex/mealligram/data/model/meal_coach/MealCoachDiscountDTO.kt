/*
 * Pairs a Boolean result flag with a discount that may be null.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachDiscountDTO (
        val result: Boolean,
        val data: MealCoachDiscount?
)
