/*
 * Forwards a delete request to the fragment's view model, passing the whole UserMission rather
 * than a string.
 */
package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.data.model.plan.UserMission

internal class TodoDeleteAction(private val fragment: PlanOkFragment) : (UserMission) -> Unit {
    override fun invoke(it: UserMission) {
        fragment.viewModel.deleteTodo(it)
    }
}
