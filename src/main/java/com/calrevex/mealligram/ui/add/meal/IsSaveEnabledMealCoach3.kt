/*
 * Recomputes the save-enabled flag when the amount changes. The new value is passed as the third
 * argument, between type and date, and score, type, date and snack type come from the view model
 * as they stand.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class IsSaveEnabledMealCoach3(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        data.setValue(
            AddMealDetailViewModel.Companion.isSaveEnabledMealCoach(
                viewModel.score.getValue(),
                viewModel.type.getValue(),
                it,
                viewModel.date.getValue(),
                viewModel.snackType.getValue()
            )
        )
    }
}
