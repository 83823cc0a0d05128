/*
 * Sets a MediatorLiveData flag that requires hasStepsRecord and then accepts either hasBodyRecord
 * or the incoming Boolean.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class SetUpSteps2Body(
    private val data: MediatorLiveData<Boolean>,
    private val activity: GroupUserDetailActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * Null records count as false: stepsRecord true, bodyRecord null and status false gives false,
     * while status true would give true.
     */
    override fun invoke(status: Boolean) {
        // true if hasStepsRecord is true and either hasBodyRecord or status is true
        data.value = activity.viewModel.hasStepsRecord.value == true &&
                if (activity.viewModel.hasBodyRecord.value == true) {
                    true
                } else {
                    status
                }
    }
}
