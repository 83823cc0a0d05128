package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class CanEditMealCoachMeal2(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (String?) -> Unit {
    /**
     * The incoming value fills the snack type slot, type is read from the view model, and unset
     * drink or alcohol flags count as false.
     */
    override fun invoke(it: String?) {
        val data = thisApply
        val viewModel1 = viewModel
        val value = viewModel1.type.getValue()
        val booleanValue = viewModel.withDrink.getValue() ?: false
        val value2 = viewModel.withAlcohol.getValue()
        data.value = AddMealDetailViewModel.Companion.canEditMealCoachMeal(
            viewModel1, value, it, booleanValue,
            value2 ?: false
        )
    }
}
