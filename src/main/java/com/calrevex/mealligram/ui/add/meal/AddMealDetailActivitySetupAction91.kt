/*
 * Handles the choice made on the meal calculator bridge sheet. It opens the quantitative or the
 * intuitive calculator screen, using the edit form when the view model is updating an existing
 * meal, and then logs which option was tapped along with the edit flag. Each branch first needs a
 * temp meal from getTempMealForIntuitive, and the edit branches also need prevMeal.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.ui.add.meal.meal_calculator.MealCalculatorBridgeBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative.MealCalculatorQuantitativeActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogParameter

class AddMealDetailActivitySetupAction91(private val activity: AddMealDetailActivity) :
    MealCalculatorBridgeBottomSheet.OnChooseActionListener {
    override fun onChooseAction(isQuantitative: Boolean) {
        if (isQuantitative) {
            if (activity.viewModel.isUpdate) {
                // If no temp meal is available, the method returns before any screen is opened or
                // anything is logged, so a tap that opens nothing leaves no analytics record.
                val tempMeal = activity.viewModel.getTempMealForIntuitive() ?: return
                // prevMeal is read inside the argument list. When it is null, the method returns
                // before startActivity runs, so neither the screen nor the log entry happens.
                activity.startActivity(
                    MealCalculatorQuantitativeActivity.getEditIntent(
                        activity,
                        activity.viewModel.prevMeal ?: return,
                        tempMeal
                    )
                )
            } else {
                val tempMeal = activity.viewModel.getTempMealForIntuitive() ?: return
                // A null hasNutrition counts as false here. When nutrition has already been
                // entered, the seven current nutrient values and the user foods go with the temp
                // meal, so the calculator can start from them. Otherwise only the temp meal is
                // passed.
                val intent = if (activity.viewModel.hasNutrition.value == true)
                    MealCalculatorQuantitativeActivity.getIntent(
                        activity,
                        tempMeal,
                        Nutrition(
                            activity.viewModel.calorie.value,
                            activity.viewModel.carbs.value,
                            activity.viewModel.protein.value,
                            activity.viewModel.fat.value,
                            activity.viewModel.sugar.value,
                            activity.viewModel.sodium.value,
                            activity.viewModel.fiber.value
                        ),
                        activity.viewModel.userFoods.value
                    )
                else {
                    MealCalculatorQuantitativeActivity.getIntent(
                        activity,
                        tempMeal
                    )
                }
                activity.startActivity(intent)
            }
            // This is reached only after a quantitative screen was started. IsEdit carries
            // isUpdate, the same flag that picked the edit or new branch above.
            activity.logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.ClickQuantitativeOnMealCalculatorBridge,
                    mapOf(LogParameter.IsEdit to activity.viewModel.isUpdate)
                )
            )
        } else {
            if (activity.viewModel.isUpdate) {
                val tempMeal = activity.viewModel.getTempMealForIntuitive() ?: return
                activity.startActivity(
                    MealCalculatorIntuitiveActivity.getEditIntent(
                        activity,
                        activity.viewModel.prevMeal ?: return,
                        tempMeal
                    )
                )
            } else {
                // Unlike the quantitative path, a new-meal intuitive calculation never receives
                // entered nutrition or user foods, even when hasNutrition is true.
                val tempMeal = activity.viewModel.getTempMealForIntuitive() ?: return
                activity.startActivity(
                    MealCalculatorIntuitiveActivity.getIntent(
                        activity,
                        tempMeal
                    )
                )
            }
            // This is reached only after an intuitive screen was started, and it mirrors the
            // quantitative log with its own action type.
            activity.logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.ClickIntuitiveOnMealCalculatorBridge,
                    mapOf(LogParameter.IsEdit to activity.viewModel.isUpdate)
                )
            )
        }
    }
}
