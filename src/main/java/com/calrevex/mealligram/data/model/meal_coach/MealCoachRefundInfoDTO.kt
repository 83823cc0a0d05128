/*
 * Wraps refund information whose data field may be null, so callers must check it.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachRefundInfoDTO(
    val data: MealCoachRefund?
) {
}
