/*
 * Click action that opens the nutrition detail screen for the focused date in the given unit, then
 * logs the opening.
 */
package com.calrevex.mealligram.ui.calendar.meal

import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.ui.nutrition_detail.NutritionDetailActivity
import com.calrevex.mealligram.util.ActionLog
import java.time.LocalDate

class MealOkOpenNutritionDetail(
    val fragment: MealOkFragment,
    val unit: NutritionUnit,
) : Function0<Unit> {
    override fun invoke() {
        // Falls back to today when no date is focused. requireContext throws if the fragment has
        // no context.
        fragment.startActivity(
            NutritionDetailActivity.getIntent(
                fragment.requireContext(),
                fragment.viewModel.focusedDate.value ?: LocalDate.now(),
                unit,
            )
        )

        // Runs only after startActivity returns normally.
        fragment.logAnalyticsService.log(ActionLog(ActionLog.ActionType.OpenNutritionDetail))
    }
}
