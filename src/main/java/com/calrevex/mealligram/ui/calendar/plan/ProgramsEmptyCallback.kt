/*
 * A callback that does nothing, passed to doMission when a program mission is undone.
 */
package com.calrevex.mealligram.ui.calendar.plan

object ProgramsEmptyCallback : () -> Unit {
    override fun invoke() {}
}
