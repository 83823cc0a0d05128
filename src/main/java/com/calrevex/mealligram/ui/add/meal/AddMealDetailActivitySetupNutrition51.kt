/*
 * Callback that stores a received Nutrition in the activity's view model through setNutrition.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.model.Nutrition

internal class AddMealDetailActivitySetupNutrition51(private val activity: AddMealDetailActivity) : (Nutrition) -> Unit {
    override fun invoke(it: Nutrition) {
        activity.viewModel.setNutrition(it)
    }
}
