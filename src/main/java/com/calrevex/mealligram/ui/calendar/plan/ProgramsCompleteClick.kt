/*
 * Completes a program mission by its id. It vibrates, calls doMission with true and a logging
 * callback tagged "program", then passes the user, the current programs and the id to
 * GoalToastManager.cheeringPlan. The programs are read right after doMission and may be null.
 */
package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.data.service.GoalToastManager
import com.calrevex.mealligram.util.vibrate

class ProgramsCompleteClick(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        vibrate(fragment.requireContext(), 100L)
        fragment.viewModel.doMission(it, true, ProgramsManualCompleteLog(fragment))
        GoalToastManager.cheeringPlan(
            fragment.pref.user,
            fragment.viewModel.myMissions.value?.programs,
            it
        )
    }
}
