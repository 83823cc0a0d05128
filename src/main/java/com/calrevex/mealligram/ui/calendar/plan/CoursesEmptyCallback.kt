/*
 * A callback that does nothing, passed to doMission when a course mission is undone.
 */
package com.calrevex.mealligram.ui.calendar.plan

object CoursesEmptyCallback : () -> Unit {
    override fun invoke() {}
}
