/*
 * Runs when deletion is confirmed: the view model deletes the meal, the activity reports RESULT_OK
 * to its caller and finishes, and then a short toast is shown.
 */
package com.calrevex.mealligram.ui.add.meal

import android.app.Activity
import android.widget.Toast
import com.calrevex.mealligram.R

class DeleteConfirmListener(private val activity: MealDetailActivity) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        activity.viewModel.deleteMeal()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        Toast.makeText(activity, R.string.deleteToast, Toast.LENGTH_SHORT).show()
    }

}
