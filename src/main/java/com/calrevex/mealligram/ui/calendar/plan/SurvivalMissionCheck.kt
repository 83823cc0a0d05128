/*
 * Sets the same mediator flag as SurvivalLoggedInCheck, but when the missions change, reading the
 * latest survival value. This keeps the flag current whichever source updates. A null survival
 * value gives false.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.plan.MyMissions

class SurvivalMissionCheck(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: PlanOkFragment
) : (MyMissions) -> Unit {
    override fun invoke(missions: MyMissions) {
        data.value =
            fragment.survivalViewModel.survival.value?.userStatus ==
            Survival.UserStatus.unauthenticated && missions.hasMission()
    }
}
