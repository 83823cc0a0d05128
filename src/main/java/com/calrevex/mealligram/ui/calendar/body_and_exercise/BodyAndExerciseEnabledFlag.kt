/*
 * Recomputes a mediator flag on each Boolean change: true only when that value and the view
 * model's hasExerciseRecord are both true.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1

class BodyAndExerciseEnabledFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // A null hasExerciseRecord counts as false.
        data.value = enabled && fragment.viewModel.hasExerciseRecord.value == true
    }
}
