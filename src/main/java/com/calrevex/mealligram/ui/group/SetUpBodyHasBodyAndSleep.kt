/*
 * Sets the mediator true only when the incoming body value is non-null and the view model's sleep
 * value is non-null and not empty.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.GroupUserData

class SetUpBodyHasBodyAndSleep(private val liveData: MediatorLiveData<Boolean>, private val activity: GroupUserDetailActivity) :
    Function1<GroupUserData.SimpleBody?, Unit> {
    override fun invoke(it: GroupUserData.SimpleBody?) {
        liveData.value = (it != null && activity.viewModel.sleep.value?.isNotEmpty() ?: false)
    }
}
