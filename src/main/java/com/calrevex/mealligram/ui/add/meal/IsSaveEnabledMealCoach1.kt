/*
 * Recomputes the save-enabled flag when the score changes. The new value is passed as the first
 * argument of isSaveEnabledMealCoach, with type, amount, date and snack type read from the view
 * model at call time.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class IsSaveEnabledMealCoach1(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        data.setValue(
            AddMealDetailViewModel.Companion.isSaveEnabledMealCoach(
                it,
                viewModel.type.getValue(),
                viewModel.amount.getValue(),
                viewModel.date.getValue(),
                viewModel.snackType.getValue()
            )
        )
    }
}
