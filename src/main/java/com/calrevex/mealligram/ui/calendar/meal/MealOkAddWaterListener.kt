/*
 * Adds the water amount picked in the add-water sheet to the focused day, then reloads the view
 * model's data.
 */
package com.calrevex.mealligram.ui.calendar.meal

import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet

class MealOkAddWaterListener(val fragment: MealOkFragment) :
    AddWaterBottomSheet.OnChooseReasonListener {
    override fun onChooseReason(intake: Int) {
        fragment.viewModel.addWater(intake)
        fragment.viewModel.refresh()
    }
}
