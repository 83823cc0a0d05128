/*
 * Completes a routine mission by its id. It vibrates the device briefly, then calls doMission with
 * true and a callback that logs the manual completion as a routine.
 */
package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.util.vibrate

class RoutinesCompleteClick(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        vibrate(fragment.requireContext(), 100L)
        fragment.viewModel.doMission(it, true, RoutinesManualCompleteLog(fragment))
    }
}
