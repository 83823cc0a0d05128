/*
 * Shows a delete confirmation dialog whose right OK button runs DeleteConfirmListener, while the
 * left cancel button gets no listener here.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.common.CustomDialog

class DeleteDialogShower(private val activity: MealDetailActivity) : () -> Unit {

    override fun invoke() {
        CustomDialog(activity)
            .setTitle(R.string.askDelete)
            .setLeftButton(R.string.cancel)
            .setRightButton(R.string.ok, DeleteConfirmListener(activity))
            .show()
    }

}
