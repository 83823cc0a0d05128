/*
 * Recomputes the mediator's Boolean when the meal list changes. It is true only if the list is
 * non-empty and the activity's view model already holds a true water-record flag.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Meal

class SetMealWaterLineEnabledFromMeals(private val liveData: MediatorLiveData<Boolean>, private val activity: GroupUserDetailActivity) :
    Function1<ArrayList<Meal>, Unit> {
    override fun invoke(it: ArrayList<Meal>) {
        liveData.value = it.isNotEmpty() && activity.viewModel.hasWaterRecord.value == true
    }
}
