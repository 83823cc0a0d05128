/*
 * Rebuilds the nutrition triple when the nutrition flag changes, keeping the view model's current
 * report, which may be null, and its unit, which falls back to Intuitive.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

class HasNutritionUpdater(
    private val data: MediatorLiveData<Triple<Boolean, MealCalculatorReport?, NutritionUnit>>,
    private val activity: MealDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(hasNutrition: Boolean) {
        data.value = Triple(
            hasNutrition,
            activity.viewModel.calculatorReport.value,
            activity.viewModel.nutritionUnit.value ?: NutritionUnit.Intuitive
        )
    }

}
