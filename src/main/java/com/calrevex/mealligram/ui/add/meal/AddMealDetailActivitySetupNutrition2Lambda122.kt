/*
 * Opens the direct nutrition entry sheet prefilled with the current nutrient values and sends its
 * result back to the view model through setNutrition.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.State
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.ui.add.meal.search.AddUserFoodBottomSheet

internal class AddMealDetailActivitySetupNutrition2Lambda122(private val activity: AddMealDetailActivity, private val calorie:
State<Double?>, private val carbs: State<Double?>, private val protein: State<Double?>, private val fat: State<Double?>,
private val sugar: State<Double?>, private val sodium: State<Double?>, private val fiber: State<Double?>) : () -> Unit {
    override fun invoke() {
        // The State values are read at click time, so the sheet opens with the latest observed
        // numbers, and null nutrients stay null. The sheet is shown under AddUserFoodBottomSheet's
        // tag.
        AddNutritionDirectlyBottomSheet.getNewInstance(
            Nutrition(
                calorie.value,
                carbs.value,
                protein.value,
                fat.value,
                sugar.value,
                sodium.value,
                fiber.value
            )
        )
            .addNutrition(AddMealDetailActivitySetupNutrition2Lambda121(activity))
            .show(activity.supportFragmentManager, AddUserFoodBottomSheet.TAG)
    }
}
