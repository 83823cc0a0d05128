/*
 * Sets the mediator true only when the incoming sleep value is non-null and not empty and the view
 * model already holds a non-null body.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.GroupUserData

class SetUpBodyHasSleepAndBody(private val liveData: MediatorLiveData<Boolean>, private val activity: GroupUserDetailActivity) :
    Function1<GroupUserData.Sleep?, Unit> {
    override fun invoke(it: GroupUserData.Sleep?) {
        liveData.value = it?.isNotEmpty() ?: false && activity.viewModel.body.value != null
    }
}
