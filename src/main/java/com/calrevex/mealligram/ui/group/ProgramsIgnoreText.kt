/*
 * Text callback that accepts any string and does nothing.
 */
package com.calrevex.mealligram.ui.group

object ProgramsIgnoreText : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
