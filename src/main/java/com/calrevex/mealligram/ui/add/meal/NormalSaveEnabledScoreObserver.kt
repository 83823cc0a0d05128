/*
 * Recomputes the normal save flag when the score changes; the new nullable score is passed first,
 * while type, amount, date and snack type come from the model.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class NormalSaveEnabledScoreObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledNormal(
                value,
                model.type.value,
                model.amount.value,
                model.date.value,
                model.snackType.value
            )
    }
}
