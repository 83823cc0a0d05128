/*
 * Pushes Unit into the mediator whenever the meal coach view data changes, including to null, so
 * that mediator's observers recompute.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView
import kotlin.Unit
import kotlin.jvm.functions.Function1

class MealCoachTopLineTrigger(
    private val data: MediatorLiveData<Unit>
) : Function1<MainMealCoachView.MainMealCoachViewData?, Unit> {
    override fun invoke(unused: MainMealCoachView.MainMealCoachViewData?) {
        // The incoming data is ignored.
        data.value = Unit
    }
}
