/*
 * Rebuilds the nutrition triple when the unit changes, keeping the current nutrition flag, false
 * if unset, and the current report, which may be null.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

class NutritionUnitUpdater(
    private val data: MediatorLiveData<Triple<Boolean, MealCalculatorReport?, NutritionUnit>>,
    private val activity: MealDetailActivity
) :
    (NutritionUnit) -> Unit {

    override fun invoke(unit: NutritionUnit) {
        data.value = Triple(
            activity.viewModel.hasNutrition.value ?: false,
            activity.viewModel.calculatorReport.value,
            unit
        )
    }
}
