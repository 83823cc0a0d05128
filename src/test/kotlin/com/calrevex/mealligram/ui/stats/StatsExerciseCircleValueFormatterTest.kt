/*
 * Checks which colour the exercise circle takes for a day's minutes: none for null or 0, low at
 * 29, middle at 30 and high at 60, with a different CalendarColor passed in each of the last three
 * calls.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StatsExerciseCircleValueFormatterTest {
    private val formatter = StatsExerciseCircleValueFormatter()

    @Test
    fun minutesFallInLowMiddleAndHighBands() {
        assertNull(formatter.getCircleColor(null, CalendarColor.DEFAULT))
        assertNull(formatter.getCircleColor(0.0, CalendarColor.DEFAULT))
        assertEquals(R.color.stats_exercise_low, formatter.getCircleColor(29.0, CalendarColor.DEFAULT))
        assertEquals(R.color.stats_exercise_middle, formatter.getCircleColor(30.0, CalendarColor.LAVENDER))
        assertEquals(R.color.stats_exercise_high, formatter.getCircleColor(60.0, CalendarColor.DRACULA))
    }
}
