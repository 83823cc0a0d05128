/*
 * Totals the nutrient values of a list of meals, with one nullable sum per nutrient.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.Meal

class NutritionItemViewModel(val meals: List<Meal>) {
    /**
     * Null values are dropped before summing, so a total is null only when no meal has that value.
     * For example, calories of null, 200 and 300 give 500, and all null gives null.
     */
    val calorie = meals.mapNotNull { it.calorie }.takeIf { it.isNotEmpty() }?.sum()
    val carbs = meals.mapNotNull { it.carbs }.takeIf { it.isNotEmpty() }?.sum()
    val protein = meals.mapNotNull { it.protein }.takeIf { it.isNotEmpty() }?.sum()
    val fat = meals.mapNotNull { it.fat }.takeIf { it.isNotEmpty() }?.sum()
    val sugar = meals.mapNotNull { it.sugar }.takeIf { it.isNotEmpty() }?.sum()
    val sodium = meals.mapNotNull { it.sodium }.takeIf { it.isNotEmpty() }?.sum()

    fun hasNutrition(): Boolean {
        return calorie != null || carbs != null || protein != null || fat != null || sugar != null || sodium != null
    }
}
