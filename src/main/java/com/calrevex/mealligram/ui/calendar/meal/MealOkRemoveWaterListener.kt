package com.calrevex.mealligram.ui.calendar.meal

import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet

class MealOkRemoveWaterListener(val fragment: MealOkFragment) :
    AddWaterBottomSheet.OnChooseReasonListener {
    /**
     * For example, choosing 250 records -250 through the same addWater path. refresh then reloads
     * the totals.
     */
    override fun onChooseReason(intake: Int) {
        // Removing water is recorded as a negative intake.
        fragment.viewModel.addWater(intake * -1)
        fragment.viewModel.refresh()
    }
}
