/*
 * Recomputes the editable flag when the drink flag changes. The new Boolean fills the slot that
 * the sibling observers read from withDrink, and the current type and snack type are read at call
 * time and may be null.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class CanEditMealCoachMeal3(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val value = viewModel.type.getValue()
        val value2 = viewModel.snackType.getValue()
        val value3 = viewModel.withAlcohol.getValue()
        data.value = AddMealDetailViewModel.Companion.canEditMealCoachMeal(
            viewModel, value, value2, it,
            value3 ?: false
        ) // unset alcohol flag counts as false
    }
}
