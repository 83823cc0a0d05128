/*
 * Logs an analytics action for a mission completed by hand, tagged with type "program".
 * ProgramsCompleteClick hands a new instance to doMission as its callback.
 */
package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogParameter

class ProgramsManualCompleteLog(private val fragment: PlanOkFragment) : () -> Unit {

    override fun invoke() {
        fragment.logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.COMPLETE_MISSION_MANUALLY,
                mapOf(LogParameter.TYPE to "program")
            )
        )
    }
}
