/*
 * Shared by GroupGoal and GroupIntensity so that either can be shown through its string resource.
 */
package com.calrevex.mealligram.ui.group

interface GroupFilter {
    val localizedTextRes: Int
}
