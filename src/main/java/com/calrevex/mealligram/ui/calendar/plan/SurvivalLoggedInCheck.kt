/*
 * Sets the mediator flag when survival data changes. The flag is true only if the user status is
 * unauthenticated and hasMission() on the current missions returns true. A null survival or null
 * missions gives false.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival

class SurvivalLoggedInCheck(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: PlanOkFragment
) : (Survival?) -> Unit {
    override fun invoke(survival: Survival?) {
        data.value =
            survival?.userStatus ==
            Survival.UserStatus.unauthenticated &&
            fragment.viewModel.myMissions.value?.hasMission() == true
    }
}
