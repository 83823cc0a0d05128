/*
 * Recomputes the normal save flag when the date changes, substituting the new date and reading the
 * other four inputs from the model; setting value means it must run on the main thread.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import java.util.Date

internal class NormalSaveEnabledDateObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: AddMealDetailViewModel
) : (Date?) -> Unit {
    override fun invoke(value: Date?) {
        liveData.value =
            AddMealDetailViewModel.saveEnabledNormal(
                model.score.value,
                model.type.value,
                model.amount.value,
                value,
                model.snackType.value
            )
    }
}
