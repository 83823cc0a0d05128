/*
 * Each call builds a new nutrition ratio explanation bottom sheet and shows it on the activity's
 * fragment manager; NutrientLayoutContent uses it as the explanation click.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

class NutrientLayoutExplanationOpener(
    private val activity: MealDetailActivity
) : () -> Unit {

    override fun invoke() {
        NutritionRatioExplanationBottomSheet().show(
            activity.supportFragmentManager,
            ""
        )
    }

}
