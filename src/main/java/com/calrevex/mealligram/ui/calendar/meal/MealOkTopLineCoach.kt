/*
 * Pushes Unit into the top-line mediator on every coach data change, including null. The emission
 * carries no data, so observers must read the current state elsewhere.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView

private class MealOkTopLineCoach(
    val data: MediatorLiveData<Unit>,
) : (MainMealCoachView.MainMealCoachViewData?) -> Unit {
    override fun invoke(value: MainMealCoachView.MainMealCoachViewData?) {
        data.value = Unit
    }
}
