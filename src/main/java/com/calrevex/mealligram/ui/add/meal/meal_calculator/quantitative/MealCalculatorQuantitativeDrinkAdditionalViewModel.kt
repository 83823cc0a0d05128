/*
 * Declares a view model that has no members of its own.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import com.calrevex.mealligram.ui.common.BaseViewModel

import org.koin.core.KoinComponent

class MealCalculatorQuantitativeDrinkAdditionalViewModel : BaseViewModel(), KoinComponent {

}
