/*
 * Draws the day's nutrient summary in quantity form. It observes the focused date's calorie,
 * carbs, protein, fat and fiber LiveData from the fragment's view model as Compose state, so the
 * layout redraws when any of them changes. Goals for that date come from the fragment's
 * preferences. Tapping detail opens the nutrition detail screen in the unit given at construction.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.extension.toDate
import java.util.Date

class MealOkNutrientLayoutQuantitative(val fragment: MealOkFragment, val unit: NutritionUnit) {
    @Composable
    operator fun invoke() {
        val calorie by fragment.viewModel.focusedDateCalorie.observeAsState()
        val carbs by fragment.viewModel.focusedDateCarbs.observeAsState()
        val protein by fragment.viewModel.focusedDateProtein.observeAsState()
        val fat by fragment.viewModel.focusedDateFat.observeAsState()
        val fiber by fragment.viewModel.focusedDateFiber.observeAsState()
        // The goal is read from preferences during composition rather than observed. When no date
        // is focused, it uses today. A null goal leaves every goal argument null.
        val goal = fragment.pref.getNutritionGoal(
            fragment.viewModel.focusedDate.value?.toDate() ?: Date()
        )
        // The summary always shows quantities; the selected unit is only handed to the detail screen.
        NutrientLayout(
            unit = NutritionUnit.Quantitative,
            calorie = calorie,
            carbs = carbs,
            protein = protein,
            fat = fat,
            fiber = fiber,
            calorieGoal = goal?.calorieGoal,
            carbsGoal = goal?.carbsGoal,
            proteinGoal = goal?.proteinGoal,
            fatGoal = goal?.fatGoal,
            fiberGoal = goal?.fiberGoal,
            clickDetail = MealOkOpenNutritionDetail(fragment, unit),
        )
    }
}
