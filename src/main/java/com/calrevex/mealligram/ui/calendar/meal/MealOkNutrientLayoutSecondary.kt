/*
 * Draws the nutrient summary with sugar and sodium added, observing seven focused-date LiveData
 * values from the fragment's view model as Compose state. No unit or goals are passed here, so the
 * layout uses whatever defaults NutrientLayout declares for them. Tapping the question mark opens
 * the ratio explanation sheet.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.calrevex.mealligram.compose.share.NutrientLayout

class MealOkNutrientLayoutSecondary(val fragment: MealOkFragment) {
    @Composable
    operator fun invoke() {
        val calorie by fragment.viewModel.focusedDateCalorie.observeAsState()
        val carbs by fragment.viewModel.focusedDateCarbs.observeAsState()
        val protein by fragment.viewModel.focusedDateProtein.observeAsState()
        val fat by fragment.viewModel.focusedDateFat.observeAsState()
        val sugar by
            fragment.viewModel.focusedDateSugar.observeAsState()
        val sodium by
            fragment.viewModel.focusedDateSodium.observeAsState()
        val fiber by
            fragment.viewModel.focusedDateFiber.observeAsState()
        // Any value can still be null while its LiveData has not yet been set, since
        // observeAsState is called without an initial value.
        NutrientLayout(
            calorie = calorie,
            carbs = carbs,
            protein = protein,
            fat = fat,
            fiber = fiber,
            sugar = sugar,
            sodium = sodium,
            clickQuestionMark = MealOkOpenRatioExplanation(fragment),
        )
    }
}
