/*
 * Text callback that accepts any string and does nothing.
 */
package com.calrevex.mealligram.ui.group

object CoursesIgnoreText : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
