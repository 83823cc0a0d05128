/*
 * Recomputes the meal-coach save flag when the snack type changes, taking the new snack type and
 * reading score, type, amount and date from the model's current values before writing the
 * mediator.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class MealCoachSaveEnabledSnackTypeObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledMealCoach(
                model.score.value,
                model.type.value,
                model.amount.value,
                model.date.value,
                value
            )
    }
}
