/*
 * Opens the edit screen for the current meal id, or an empty string when no id is set.
 */
package com.calrevex.mealligram.ui.add.meal

class EditMealClickListener(
    private val activity: MealDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.startEditMealDetailActivity(activity.viewModel.id.value ?: "")
    }

}
