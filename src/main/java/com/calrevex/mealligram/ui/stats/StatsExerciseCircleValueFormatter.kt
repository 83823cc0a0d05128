package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import kotlin.math.roundToInt

/**
 * The value is a day's exercise time in minutes. Bands follow the exercise-time feedback of the
 * weekly report: under 30 minutes, 30 to under 60, then 60 and over.
 */
class StatsExerciseCircleValueFormatter : StatsCircleValueFormatter {
    override fun getCircleColor(value: Double?, calendarColor: CalendarColor): Int? {
        return when {
            value == null -> null
            // No exercise time gets no color.
            value <= 0 -> null
            value < 30.0 -> R.color.stats_exercise_low
            value < 60.0 -> R.color.stats_exercise_middle
            else -> R.color.stats_exercise_high
        }
    }

    // Whole minutes, so 45.6 becomes "46".
    override fun getTitle(value: Double?): String? {
        return value?.roundToInt()?.toString()
    }
}
