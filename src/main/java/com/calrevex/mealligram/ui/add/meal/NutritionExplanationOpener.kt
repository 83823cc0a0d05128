/*
 * Does the same as NutrientLayoutExplanationOpener: each call shows a new nutrition ratio
 * explanation bottom sheet on the activity.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

class NutritionExplanationOpener(
    private val activity: MealDetailActivity
): () -> Unit {

    override fun invoke() {
        NutritionRatioExplanationBottomSheet().show(activity.supportFragmentManager, "")
    }

}
