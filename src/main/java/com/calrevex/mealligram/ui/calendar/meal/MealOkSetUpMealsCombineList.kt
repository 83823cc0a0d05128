/*
 * Source for the combined meals triple that fires when a new meal list arrives, taking visibility
 * and unit from the view model. It uses the list passed in rather than the view model's current
 * value, so the triple matches this emission.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import kotlin.Triple

private class MealOkSetUpMealsCombineList(
    val data: MediatorLiveData<Triple<Boolean, List<MealCalculatedInfo>?, NutritionUnit>>,
    val fragment: MealOkFragment,
) : (List<MealCalculatedInfo>?) -> Unit {
    override fun invoke(calculatedInfoList: List<MealCalculatedInfo>?) {
        // Falls back to false for visibility and Intuitive for the unit, so neither slot is ever
        // null.
        val nutrientIsVisible = fragment.viewModel.nutritionIsVisible.value ?: false
        val nutritionUnit = fragment.viewModel.nutritionUnit.value ?: NutritionUnit.Intuitive
        data.value = Triple(nutrientIsVisible, calculatedInfoList, nutritionUnit)
    }
}
