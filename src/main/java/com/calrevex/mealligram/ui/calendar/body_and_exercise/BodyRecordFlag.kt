/*
 * Recomputes a mediator flag on each Boolean change: true only when hasBodyRecord and the incoming
 * value are both true.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1

class BodyRecordFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // A null hasBodyRecord counts as false.
        data.value = fragment.viewModel.hasBodyRecord.value == true && enabled
    }
}
