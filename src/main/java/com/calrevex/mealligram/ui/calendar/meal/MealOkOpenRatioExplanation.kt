/*
 * Click action that shows the nutrition ratio explanation bottom sheet on the fragment's parent
 * fragment manager, with an empty tag.
 */
package com.calrevex.mealligram.ui.calendar.meal

import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

class MealOkOpenRatioExplanation(private val fragment: MealOkFragment) : Function0<Unit> {
    override fun invoke() {
        val bottomSheet = NutritionRatioExplanationBottomSheet()
        bottomSheet.show(fragment.parentFragmentManager, "")
    }
}
