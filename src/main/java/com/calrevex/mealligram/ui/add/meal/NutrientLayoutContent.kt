/*
 * Draws the nutrient layout from the report's quantitative detail info, with the unit fixed to
 * Quantitative whatever unit is selected elsewhere. The proposal flag follows the view model's
 * isMajorMeal, and the explanation click opens the ratio explanation sheet through
 * NutrientLayoutExplanationOpener.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.Composable
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

class NutrientLayoutContent(
    private val report: MealCalculatorReport,
    private val activity: MealDetailActivity
) {

    @Composable
    operator fun invoke() {
        // with() makes the possibly null quantitative info the receiver, so each this?. chain
        // gives null instead of throwing; a null info nulls every value, and a null fiber entry
        // gives null fiber and fiberMax.
        with(report.quantitativeDetailInfo) {
            NutrientLayout(
                unit = NutritionUnit.Quantitative,
                calorie = this?.calorie?.amount,
                carbs = this?.carbs?.amount,
                protein = this?.protein?.amount,
                fat = this?.fat?.amount,
                fiber = this?.fiber?.amount,
                sugar = this?.sugar?.amount,
                sodium = this?.sodium?.amount,
                calorieMax = this?.calorie?.max,
                carbsMax = this?.carbs?.max,
                proteinMax = this?.protein?.max,
                fatMax = this?.fat?.max,
                fiberMax = this?.fiber?.max,
                sugarMax = this?.sugar?.max,
                sodiumMax = this?.sodium?.max,
                carbsRatio = this?.carbs?.amount,
                proteinRatio = this?.protein?.amount,
                fatRatio = this?.fat?.amount,
                proposal = activity.viewModel.isMajorMeal,
                onExplanationClick = NutrientLayoutExplanationOpener(activity)
            )
        }
    }
}
