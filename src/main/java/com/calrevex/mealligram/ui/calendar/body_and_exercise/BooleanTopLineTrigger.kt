/*
 * Pushes Unit into the mediator on every Boolean change, ignoring the value itself, so its
 * observers run again.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import kotlin.Unit
import kotlin.jvm.functions.Function1

class BooleanTopLineTrigger(
    private val data: MediatorLiveData<Unit>
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        data.value = Unit
    }
}
