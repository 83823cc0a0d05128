/*
 * Applies a time picked in the time sheet to the meal's date.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.extension.getHourMinuteSecondString
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.sheet.TimeBottomSheet
import java.util.Date

class AddMealDetailActivitySetupTime31(private val activity: AddMealDetailActivity) : TimeBottomSheet.OnChooseReasonListener {
    override fun onChooseReason(date: Date?) {
        // Keeps the calendar day of the current date, or today if none is set, and replaces its
        // time of day with the picked hour, minute and second. A null pick uses the current time.
        activity.viewModel.setDate(
            (activity.viewModel.date.value ?: Date()).toLocalDate().mergeTime((date ?:
            Date()).getHourMinuteSecondString()))
    }
}
