/*
 * Text callback that accepts any string and does nothing.
 */
package com.calrevex.mealligram.ui.group

object ExercisesIgnoreText : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
