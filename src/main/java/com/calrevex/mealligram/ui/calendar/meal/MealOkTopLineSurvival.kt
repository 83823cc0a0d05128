/*
 * Forwards each survival change, null included, to the top-line mediator as a bare Unit signal.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival

private class MealOkTopLineSurvival(
    val data: MediatorLiveData<Unit>,
) : (Survival?) -> Unit {
    override fun invoke(value: Survival?) {
        data.value = Unit
    }
}
