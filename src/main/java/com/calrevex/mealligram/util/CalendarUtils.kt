/*
 * Builds a calendar-view Calendar holding only a LocalDate's year, month (1–12) and day of month.
 */
package com.calrevex.mealligram.util

import com.haibin.calendarview.Calendar
import java.time.LocalDate

class CalendarUtils {
    companion object {
        fun getCalendarScheme(date: LocalDate): Calendar {
            val calendar = Calendar()
            calendar.year = date.year
            calendar.month = date.monthValue
            calendar.day = date.dayOfMonth

            return calendar
        }
    }
}
