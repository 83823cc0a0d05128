/*
 * Renders a read-only summary of several meals for sharing: each meal is drawn in turn by
 * ShareMeal, then one NutrientLayout shows the combined totals beneath them. Each total is a sum
 * over only the meals that have that value. The unit decides whether the six detail totals come
 * from the meals' own fields or from the intuitive values in calculatedInfo. Calories and the
 * three raw macro sums are computed the same way in every mode.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit

@Composable
fun ShareMeals(
    meals: List<Meal>,
    color: CalendarColor = CalendarColor.DEFAULT,
    unit: NutritionUnit = NutritionUnit.Quantitative,
    goal: NutritionGoal? = null

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Meal rows come first, in list order, so the totals block always sits below every meal.
        meals.forEach {
            ShareMeal(
                meal = it,
                false,
                color = color,
            )
        }

        // A total is null, not zero, when no meal has the field: mapNotNull drops missing values
        // and takeIf turns the empty list into null. For example, calories 300, null and 200 give
        // 500, while all null gives null, so the check below can hide the block.
        val calories = meals.mapNotNull { it.calorie }.takeIf { it.isNotEmpty() }?.sum()
        val carbs = meals.mapNotNull { it.carbs }.takeIf { it.isNotEmpty() }?.sum()
        val protein = meals.mapNotNull { it.protein }.takeIf { it.isNotEmpty() }?.sum()
        val fat = meals.mapNotNull { it.fat }.takeIf { it.isNotEmpty() }?.sum()

        // Order: carbs, protein, fat, sugar, sodium, fiber
        val totals = when (unit) {
            NutritionUnit.Quantitative -> {
                // Quantitative mode reuses the raw macro totals
                listOf(
                    carbs,
                    protein,
                    fat,
                    meals.mapNotNull { it.sugar }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.sodium }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.fiber }.takeIf { it.isNotEmpty() }?.sum()
                )
            }
            // A meal without calculatedInfo, or without a given intuitive value, adds nothing to
            // that sum.
            NutritionUnit.Intuitive -> {
                listOf(
                    meals.mapNotNull { it.calculatedInfo?.intuitiveCarbs }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.calculatedInfo?.intuitiveProtein }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.calculatedInfo?.intuitiveFat }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.calculatedInfo?.intuitiveSugar }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.calculatedInfo?.intuitiveSodium }.takeIf { it.isNotEmpty() }?.sum(),
                    meals.mapNotNull { it.calculatedInfo?.intuitiveFiber }.takeIf { it.isNotEmpty() }?.sum()
                )
            }
            else -> listOf(null, null, null, null, null, null)
        }
        // These fixed indexes rely on every branch above producing exactly six entries in the
        // commented order.
        val totalCarbs = totals[0]
        val totalProtein = totals[1]
        val totalFat = totals[2]
        val sugar = totals[3]
        val sodium = totals[4]
        val fiber = totals[5]

        // The totals box appears only if at least one nutrient has a value. An empty meal list, or
        // meals with no nutrition data, renders only the meal rows, or nothing at all.
        if (
            calories != null ||
            totalCarbs != null ||
            totalProtein != null ||
            totalFat != null ||
            sugar != null ||
            sodium != null ||
            fiber != null
        ) {
            // The layout takes the chosen unit. calorieGoal is passed only in Intuitive mode with
            // a goal, and the raw gram totals are passed separately in every mode.
            Box(
                modifier = Modifier.padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
                content = {
                    NutrientLayout(
                        unit = unit,
                        calorie = calories,
                        carbs = totalCarbs,
                        protein = totalProtein,
                        fat = totalFat,
                        fiber = fiber,
                        sugar = sugar,
                        sodium = sodium,
                        calorieGoal = if (unit == NutritionUnit.Quantitative || goal == null) null else goal.calorieGoal,
                        isEditable = false,
                        quanCarbs = carbs,
                        quanProtein = protein,
                        quanFat = fat
                    )
                }
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun ShareMealsPreview() {
    // The preview passes only the meal list, so it uses the default colour, the Quantitative unit
    // and no goal.
    ShareMeals(mockMeals)
}
