package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.calrevex.mealligram.compose.share.NutrientLayout

/**
 * The editable nutrient card of the add-meal screen. The question mark opens the ratio
 * explanation and the edit row opens the direct-entry sheet filled with the current values.
 */
@Composable
fun NutritionDetailView(viewModel: AddMealDetailViewModel) {
    val activity = LocalContext.current as AddMealDetailActivity
    val calorie = viewModel.calorie.observeAsState()
    val carbs = viewModel.carbs.observeAsState()
    val protein = viewModel.protein.observeAsState()
    val fat = viewModel.fat.observeAsState()
    val sugar = viewModel.sugar.observeAsState()
    val sodium = viewModel.sodium.observeAsState()
    val fiber = viewModel.fiber.observeAsState()
    NutrientLayout(
        calorie = calorie.value,
        carbs = carbs.value,
        protein = protein.value,
        fat = fat.value,
        fiber = fiber.value,
        sugar = sugar.value,
        sodium = sodium.value,
        followDarkMode = false,
        isEditable = true,
        showTitleIfEmpty = true,
        clickQuestionMark = AddMealDetailActivitySetupNutrition2Lambda11(activity),
        clickEdit = AddMealDetailActivitySetupNutrition2Lambda122(activity, calorie, carbs, protein, fat, sugar, sodium, fiber)
    )
}
