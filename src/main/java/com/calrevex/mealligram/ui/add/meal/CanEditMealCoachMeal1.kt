/*
 * Recomputes the editable flag in data when the type changes. The new value goes in as the second
 * argument of canEditMealCoachMeal, the slot that the sibling observers fill from viewModel.type.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class CanEditMealCoachMeal1(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val value = viewModel.snackType.getValue()
        // Drink and alcohol flags that are unset are passed as false, so an empty flag never
        // reaches the check as null.
        val booleanValue = viewModel.withDrink.getValue() ?: false
        val value2 = viewModel.withAlcohol.getValue()
        data.value = AddMealDetailViewModel.Companion.canEditMealCoachMeal(
            viewModel, it, value, booleanValue,
            value2 ?: false
        )
    }
}
