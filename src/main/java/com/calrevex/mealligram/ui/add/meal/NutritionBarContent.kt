/*
 * Picks which detail info of the report feeds NutrientLayout's amounts and goal maxima. Carbs,
 * protein and fat are also always passed from the quantitative info as the quan values. A null
 * detail info leaves all of its values null.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.Composable
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

/**
 * The calculator report's nutrients in the chosen unit (quantitative when none), each against its
 * recommended maximum. The bar graph always uses the quantitative grams.
 */
@Composable
fun NutritionBarContent(calculated: MealCalculatorReport, nutrientUnit: NutritionUnit?) {
    val unit = nutrientUnit ?: NutritionUnit.Quantitative
    // Any unit other than Intuitive, including the defaulted one, reads the quantitative info.
    val info = if (unit == NutritionUnit.Intuitive) calculated.intuitiveDetailInfo else calculated.quantitativeDetailInfo
    val grams = calculated.quantitativeDetailInfo
    // Each goal is the nutrient's max from the same info as its amount, so amount and goal always
    // share a unit.
    NutrientLayout(
        unit = unit,
        calorie = info?.calorie?.amount,
        carbs = info?.carbs?.amount,
        protein = info?.protein?.amount,
        fat = info?.fat?.amount,
        fiber = info?.fiber?.amount,
        sugar = info?.sugar?.amount,
        sodium = info?.sodium?.amount,
        calorieGoal = info?.calorie?.max,
        carbsGoal = info?.carbs?.max,
        proteinGoal = info?.protein?.max,
        fatGoal = info?.fat?.max,
        fiberGoal = info?.fiber?.max,
        sugarGoal = info?.sugar?.max,
        sodiumGoal = info?.sodium?.max,
        quanCarbs = grams?.carbs?.amount,
        quanProtein = grams?.protein?.amount,
        quanFat = grams?.fat?.amount
    )
}
