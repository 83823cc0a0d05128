/*
 * Applies a time picked in TimeBottomSheet to the activity's exercise start time.
 */
package com.calrevex.mealligram.ui.add.exercise

import com.calrevex.mealligram.extension.getHourMinuteSecondString
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.sheet.TimeBottomSheet
import java.util.Date

class ChooseReasonListener(private val activity: AddExerciseActivity) : TimeBottomSheet.OnChooseReasonListener {
    override fun onChooseReason(date: Date?) {
        // Combines the current start time's date with the picked date's hour-minute-second string.
        // If either value is missing, the current moment is used instead.
        val newTime = (activity.addExerciseViewModel.startTime.value ?: Date())
            .toLocalDate()
            .mergeTime((date ?: Date()).getHourMinuteSecondString())

        activity.addExerciseViewModel.setStartTime(newTime)
    }
}
