/*
 * Wraps a meal calculator report with the response's boolean result flag.
 */
package com.calrevex.mealligram.data.model.meal_calculator

data class MealCalculatorReportDTO(
    val result: Boolean,
    val data: MealCalculatorReport
)
