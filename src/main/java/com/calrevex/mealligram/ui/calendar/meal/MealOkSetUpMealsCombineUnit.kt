/*
 * Source for the combined meals triple that fires when the unit changes, reading visibility and
 * the meal list from the view model.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import kotlin.Triple

private class MealOkSetUpMealsCombineUnit(
    val data: MediatorLiveData<Triple<Boolean, List<MealCalculatedInfo>?, NutritionUnit>>,
    val fragment: MealOkFragment,
) : (NutritionUnit) -> Unit {
    override fun invoke(nutritionUnit: NutritionUnit) {
        // Visibility falls back to false. The list is passed through even when null, so observers
        // of the triple must handle a missing list.
        val nutrientIsVisible = fragment.viewModel.nutritionIsVisible.value ?: false
        data.value =
            Triple(nutrientIsVisible, fragment.viewModel.calculatedInfoList.value, nutritionUnit)
    }
}
