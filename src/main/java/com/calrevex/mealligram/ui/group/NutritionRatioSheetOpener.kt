/*
 * Shows a new nutrition ratio explanation bottom sheet on the activity's fragment manager, using
 * an empty tag.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

class NutritionRatioSheetOpener(private val activity: GroupUserDetailActivity) : () -> Unit {
    override fun invoke() {
        NutritionRatioExplanationBottomSheet().show(activity.supportFragmentManager, "")
    }
}
