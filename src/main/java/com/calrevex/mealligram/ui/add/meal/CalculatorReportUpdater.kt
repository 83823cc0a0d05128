/*
 * Rebuilds the nutrition triple whenever the calculator report changes, reusing the view model's
 * current nutrition flag and unit; HasNutritionUpdater and NutritionUnitUpdater refresh the other
 * slots the same way.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

class CalculatorReportUpdater(
    private val data: MediatorLiveData<Triple<Boolean, MealCalculatorReport?, NutritionUnit>>,
    private val activity: MealDetailActivity
) :
    (MealCalculatorReport?) -> Unit {

    override fun invoke(report: MealCalculatorReport?) {
        // An unset flag becomes false and an unset unit becomes Intuitive, so only the report slot
        // can be null.
        data.value = Triple(
            activity.viewModel.hasNutrition.value ?: false,
            report,
            activity.viewModel.nutritionUnit.value ?: NutritionUnit.Intuitive
        )
    }
}
