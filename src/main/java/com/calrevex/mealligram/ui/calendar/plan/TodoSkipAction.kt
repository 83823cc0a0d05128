/*
 * Calls doMission with false and an empty callback, so no analytics event is logged.
 */
package com.calrevex.mealligram.ui.calendar.plan

internal class TodoSkipAction(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.doMission(it, false) {}
    }
}
