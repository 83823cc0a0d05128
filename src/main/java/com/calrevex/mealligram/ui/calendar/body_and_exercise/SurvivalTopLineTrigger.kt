/*
 * Pushes Unit into the mediator on every Survival change, including null, so its observers run
 * again.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SurvivalTopLineTrigger(
    private val data: MediatorLiveData<Unit>
) : Function1<Survival?, Unit> {
    override fun invoke(survival: Survival?) {
        // The Survival value itself is ignored.
        data.value = Unit
    }
}
