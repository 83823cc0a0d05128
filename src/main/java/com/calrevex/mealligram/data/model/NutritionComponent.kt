/*
 * Lists seven nutrient kinds; each constant's ordinal follows this declaration order.
 */
package com.calrevex.mealligram.data.model

enum class NutritionComponent {
    Calories,
    Carbs,
    Protein,
    Fat,
    Fiber,
    Sodium,
    Sugar,
}
