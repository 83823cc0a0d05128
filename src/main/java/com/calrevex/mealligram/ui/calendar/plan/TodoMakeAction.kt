package com.calrevex.mealligram.ui.calendar.plan

internal class TodoMakeAction(private val fragment: PlanOkFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // The text goes straight to makeTodo; empty or blank input is not checked here.
        fragment.viewModel.makeTodo(it)
    }
}
