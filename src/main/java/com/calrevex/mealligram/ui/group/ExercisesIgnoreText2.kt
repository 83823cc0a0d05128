/*
 * Second text callback that discards every string it receives.
 */
package com.calrevex.mealligram.ui.group

object ExercisesIgnoreText2 : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
