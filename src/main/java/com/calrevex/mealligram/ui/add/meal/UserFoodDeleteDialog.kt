/*
 * Shows a confirmation dialog before one UserFood is removed from the activity's list. Confirming
 * asks the activity's view model to cancel that food and, where supported, gives haptic feedback
 * on the added-food view.
 */
package com.calrevex.mealligram.ui.add.meal

import android.os.Build
import android.view.HapticFeedbackConstants
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood

internal class UserFoodDeleteDialog(
    private val activity: AddMealDetailActivity
) : (
    UserFood
) -> Unit {
    override fun invoke(
        food: UserFood
    ) {
        val dialog = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.delete)
            .setMessage(R.string.removeFoodOnList)
            .setPositiveButton(R.string.removeOnList) {
                        _, _ ->
                    activity.viewModel.cancelUserFood(food)
                    // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older
                    // devices skip the feedback but still remove the food.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.binding.addedFood.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                }
            .setNegativeButton(R.string.cancel) {
                    _, _ -> }
            dialog.create().show()
    }
}
