/*
 * Forwards the nutrition confirmed in the direct-entry sheet to the view model's setNutrition.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.model.Nutrition

internal class AddMealDetailActivitySetupNutrition2Lambda121(private val activity: AddMealDetailActivity) : (Nutrition) -> Unit {
    override fun invoke(nutrition: Nutrition) {
        activity.viewModel.setNutrition(nutrition)
    }
}
