/*
 * A callback that does nothing, passed to doMission when a routine mission is undone.
 */
package com.calrevex.mealligram.ui.calendar.plan

object RoutinesEmptyCallback : () -> Unit {
    override fun invoke() {}
}
