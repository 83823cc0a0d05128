package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes the normal save flag when the snack type changes; score, type, amount and date are
 * read from the model.
 */
internal class NormalSaveEnabledSnackTypeObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledNormal(
                model.score.value,
                model.type.value,
                model.amount.value,
                model.date.value,
                value
            )
    }
}
