/*
 * Recomputes the editable flag when the snack type changes. The new value is passed as the third
 * argument of canEditMealCoachMeal, between the current type and the drink and alcohol flags.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class CanEditMealCoachMeal2(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val value = viewModel.type.getValue()
        // A drink or alcohol LiveData that is still unset counts as false, so the check always
        // gets two non-null Booleans.
        val booleanValue = viewModel.withDrink.getValue() ?: false
        val value2 = viewModel.withAlcohol.getValue()
        data.value = AddMealDetailViewModel.Companion.canEditMealCoachMeal(
            viewModel, value, it, booleanValue,
            value2 ?: false
        )
    }
}
