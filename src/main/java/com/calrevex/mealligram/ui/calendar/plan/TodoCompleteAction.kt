package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.vibrate

internal class TodoCompleteAction(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        vibrate(fragment.requireContext(), 100L)
        // The analytics log is passed in as a callback, so when or whether it runs is up to
        // doMission.
        fragment.viewModel.doMission(it, true) {
            fragment.logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.COMPLETE_MISSION_MANUALLY,
                    mapOf(
                        LogParameter.TYPE to "todo"
                    )
                )
            )
        }
    }
}
