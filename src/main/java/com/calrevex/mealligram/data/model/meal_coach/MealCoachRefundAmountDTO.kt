/*
 * Wraps a refund amount payload whose data field may be null.
 */
package com.calrevex.mealligram.data.model.meal_coach

data class MealCoachRefundAmountDTO(
    val data: MealCoachRefundAmount?
) {

}
