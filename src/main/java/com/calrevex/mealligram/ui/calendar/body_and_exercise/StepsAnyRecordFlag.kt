/*
 * Recomputes a mediator flag on each Boolean change: true only when the value is true and a body
 * or exercise record exists.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1

class StepsAnyRecordFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Example: enabled true, body null, exercise true gives true; enabled false always gives
        // false.
        data.value = enabled && (
            fragment.viewModel.hasBodyRecord.value == true ||
                fragment.viewModel.hasExerciseRecord.value == true
            )
    }
}
