/*
 * One of three sources feeding the same mediator with a triple of nutrient visibility, meal list
 * and nutrition unit. This one fires when visibility changes and reads the other two values from
 * the fragment's view model.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import kotlin.Triple

private class MealOkSetUpMealsCombineBoolean(
    val data: MediatorLiveData<Triple<Boolean, List<MealCalculatedInfo>?, NutritionUnit>>,
    val fragment: MealOkFragment,
) : (Boolean) -> Unit {
    override fun invoke(nutrientIsVisible: Boolean) {
        val calculatedInfoList = fragment.viewModel.calculatedInfoList.value
        // A unit that is not yet set falls back to Intuitive, while a missing list stays null in
        // the triple.
        val nutritionUnit = fragment.viewModel.nutritionUnit.value ?: NutritionUnit.Intuitive
        data.value = Triple(nutrientIsVisible, calculatedInfoList, nutritionUnit)
    }
}
