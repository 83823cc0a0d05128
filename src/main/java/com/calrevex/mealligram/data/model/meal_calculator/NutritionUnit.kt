/*
 * Lists two nutrition unit choices: Intuitive and Quantitative.
 */
package com.calrevex.mealligram.data.model.meal_calculator

enum class NutritionUnit {
    Intuitive,
    Quantitative
}
