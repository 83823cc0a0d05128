/*
 * Recomputes a mediator flag: true only when a steps record exists and either a body record exists
 * or the value is true.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1

class StepsWithoutBodyFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Example: steps true, body false, enabled true gives true; steps null gives false.
        data.value = fragment.viewModel.hasStepsRecord.value == true &&
            (fragment.viewModel.hasBodyRecord.value == true || enabled)
    }
}
