/*
 * Recomputes a mediator flag: true only when a steps record exists and either an exercise record
 * exists or the value is true.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1

class StepsWithoutExerciseFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Example: steps true, exercise null, enabled false gives false; steps true, exercise true
        // gives true.
        data.value = fragment.viewModel.hasStepsRecord.value == true &&
            (fragment.viewModel.hasExerciseRecord.value == true || enabled)
    }
}
