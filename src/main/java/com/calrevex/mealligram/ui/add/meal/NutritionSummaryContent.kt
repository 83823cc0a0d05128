/*
 * Renders the meal's nutrient figures in Compose. It observes the LiveData values on the
 * activity's view model as state and hands them to NutrientLayout, so the layout recomposes
 * whenever any one of them changes.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import com.calrevex.mealligram.compose.share.NutrientLayout

internal class NutritionSummaryContent(private val activity: MealDetailActivity) {
    @Composable
    operator fun invoke() {
        val calorie by activity.viewModel.calorie.observeAsState()
        val carbs by activity.viewModel.carbs.observeAsState()
        val protein by activity.viewModel.protein.observeAsState()
        val fat by activity.viewModel.fat.observeAsState()
        val sugar by activity.viewModel.sugar.observeAsState()
        val sodium by activity.viewModel.sodium.observeAsState()
        val fiber by activity.viewModel.fiber.observeAsState()
        NutrientLayout(
            calorie = calorie?.toDouble(),
            carbs = carbs?.toDouble(),
            protein = protein?.toDouble(),
            fat = fat?.toDouble(),
            fiber = fiber?.toDouble(),
            sugar = sugar?.toDouble(),
            sodium = sodium?.toDouble(),
            onUnitChange = NutritionSummaryClick(activity),
            liquidMl = carbs?.toDouble(),
            liquidCalories = protein?.toDouble(),
            liquidTotalMl = fat?.toDouble()
        )
    }
}
