/*
 * Callback that finishes the given activity when invoked.
 */
package com.calrevex.mealligram.ui.add.meal

internal class AddMealDetailActivitySetupAction61(private val activity: AddMealDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
