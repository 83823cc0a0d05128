/*
 * Opens the nutrition ratio explanation bottom sheet on the activity's fragment manager, using an
 * empty tag.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

internal class AddMealDetailActivitySetupNutrition2Lambda11(private val activity: AddMealDetailActivity) : () -> Unit {
    override fun invoke() {
        NutritionRatioExplanationBottomSheet().show(activity.supportFragmentManager, "")
    }
}
