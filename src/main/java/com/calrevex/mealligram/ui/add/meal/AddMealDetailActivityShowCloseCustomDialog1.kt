/*
 * Adapts a no-argument quit callback to a Boolean callback, ignoring the Boolean value it
 * receives.
 */
package com.calrevex.mealligram.ui.add.meal

internal class AddMealDetailActivityShowCloseCustomDialog1(private val onQuitClicked: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onQuitClicked()
    }
}
