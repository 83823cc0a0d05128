/*
 * Recomputes the same kind of mediator when the water flag changes. It needs the flag true and a
 * non-empty meal list, and a null list counts as empty.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData

class SetMealWaterLineEnabledFromWater(private val liveData: MediatorLiveData<Boolean>, private val activity: GroupUserDetailActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        liveData.value = it && (activity.viewModel.meals.value?.isNotEmpty() ?: false)
    }
}
