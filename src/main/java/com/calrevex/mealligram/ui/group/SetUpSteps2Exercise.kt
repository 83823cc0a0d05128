package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class SetUpSteps2Exercise(
    private val data: MediatorLiveData<Boolean>,
    private val activity: GroupUserDetailActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * A false status always gives false; null record flags from the view model count as false.
     */
    override fun invoke(status: Boolean) {
        // true if status is true and either hasBodyRecord or hasExerciseRecord is true
        data.value =
            status && (activity.viewModel.hasBodyRecord.value == true || activity.viewModel.hasExerciseRecord.value == true)
    }
}
