/*
 * When the date changes, recomputes the meal-coach save flag: the new date replaces the model's
 * date, score, type, amount and snack type are read from the model, and the result is written to
 * the mediator.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import java.util.Date

internal class MealCoachSaveEnabledDateObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (Date?) -> Unit {
    override fun invoke(value: Date?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledMealCoach(
                model.score.value,
                model.type.value,
                model.amount.value,
                value,
                model.snackType.value
            )
    }
}
