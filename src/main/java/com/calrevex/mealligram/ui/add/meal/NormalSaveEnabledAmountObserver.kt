/*
 * On an amount change, recomputes the normal save flag using the new amount plus the model's
 * score, type, date and snack type, and writes it to the mediator.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class NormalSaveEnabledAmountObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledNormal(
                model.score.value,
                model.type.value,
                value,
                model.date.value,
                model.snackType.value
            )
    }
}
