/*
 * Recomputes the editable flag when the alcohol flag changes. The new Boolean fills the last slot,
 * type and snack type are read from the view model at call time, and an unset drink flag is passed
 * as false.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class CanEditMealCoachMeal4(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val value = viewModel.type.getValue()
        val value2 = viewModel.snackType.getValue()
        val value3 = viewModel.withDrink.getValue()
        data.value = AddMealDetailViewModel.Companion.canEditMealCoachMeal(
            viewModel, value, value2, value3 ?: false, it
        )
    }
}
