/*
 * Colours a step count in three bands and labels it in thousands; null returns null for both.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import kotlin.math.roundToInt

class StatsStepsCircleValueFormatter : StatsCircleValueFormatter {
    override fun getCircleColor(value: Double?, calendarColor: CalendarColor): Int? {
        return when {
            value == null -> {
                null
            }
            // Zero or negative steps get no circle at all.
            value <= 0 -> {
                null
            }
            // Band bounds: 4999 is low, 5000 is middle, 10000 is high.
            value < 5000.0 -> {
                R.color.stats_exercise_low
            }
            value < 10000.0 -> {
                R.color.stats_exercise_middle
            }
            value >= 10000.0 -> {
                R.color.stats_exercise_high
            }
            else -> null
        }
    }

    /**
     * At 10,000 and above the value is rounded to whole thousands (12,600 gives "13K"); below that
     * it keeps one decimal, so 9,960 gives "10.0K".
     */
    override fun getTitle(value: Double?): String? {
        return when {
            value == null -> {
                null
            }
            value >= 10000.0 -> {
                "${(value / 1000).roundToInt()}K"
            }
            else -> {
                "${("%.1f".format(value / 1000))}K"
            }
        }
    }
}
