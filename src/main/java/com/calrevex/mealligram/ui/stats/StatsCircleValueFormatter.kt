package com.calrevex.mealligram.ui.stats

import androidx.annotation.ColorRes
import com.calrevex.mealligram.data.model.CalendarColor

/**
 * Maps a day's value (meal score, exercise minutes, steps) to the colour of its circle and to its
 * short title. A null result means the value gets no colour or no title.
 */
interface StatsCircleValueFormatter {
    @ColorRes
    fun getCircleColor(value: Double?, calendarColor: CalendarColor): Int?

    fun getTitle(value: Double?): String?
}
