/*
 * Sets a MediatorLiveData flag from an incoming Boolean combined with the activity view model's
 * hasBodyRecord.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class SetUpBody6Body(
    private val data: MediatorLiveData<Boolean>,
    private val activity: GroupUserDetailActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * A null hasBodyRecord counts as false, so with status true and hasBodyRecord unset the flag
     * becomes false.
     */
    override fun invoke(status: Boolean) {
        // true if both hasBodyRecord and status are true
        data.value =
            activity.viewModel.hasBodyRecord.value == true && status
    }
}
