/*
 * Reverts a routine mission by calling doMission with false and a no-op callback, without
 * vibrating or logging.
 */
package com.calrevex.mealligram.ui.calendar.plan

class RoutinesUndoClick(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.doMission(it, false, RoutinesEmptyCallback)
    }
}
