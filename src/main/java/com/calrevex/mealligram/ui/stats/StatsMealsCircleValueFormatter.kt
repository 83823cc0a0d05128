/*
 * Turns a daily meal value into a circle colour resource and a one-decimal label. The thresholds
 * 1.7, 2.5, 3.3 and 4.1 split values into five bands. CalendarColor then picks the palette within
 * each band. LAVENDER and DRACULA share gray for the two lowest bands and use their own shades
 * above that. A null value gives neither a colour nor a title.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor

class StatsMealsCircleValueFormatter : StatsCircleValueFormatter {

    override fun getCircleColor(value: Double?, calendarColor: CalendarColor): Int? {
        return when {
            value == null -> {
                null
            }
            // Each band includes its upper bound: 1.7 falls in the first band, while 1.71 falls in
            // the second.
            value <= 1.7 -> {
                when (calendarColor) {
                    CalendarColor.DEFAULT -> {
                        R.color.pink_300
                    }
                    CalendarColor.LAVENDER,
                    CalendarColor.DRACULA -> {
                        R.color.gray_200
                    }
                }
            }
            value <= 2.5 -> {
                when (calendarColor) {
                    CalendarColor.DEFAULT -> {
                        R.color.peach_300
                    }
                    CalendarColor.LAVENDER,
                    CalendarColor.DRACULA -> {
                        R.color.gray_300
                    }
                }
            }
            value <= 3.3 -> {
                when (calendarColor) {
                    CalendarColor.DEFAULT -> {
                        R.color.orange_300
                    }
                    CalendarColor.LAVENDER -> {
                        R.color.lavender_purple_200
                    }
                    CalendarColor.DRACULA -> {
                        R.color.dracula_pink_200
                    }
                }
            }
            value <= 4.1 -> {
                when (calendarColor) {
                    CalendarColor.DEFAULT -> {
                        R.color.green_300
                    }
                    CalendarColor.LAVENDER -> {
                        R.color.lavender_purple_300
                    }
                    CalendarColor.DRACULA -> {
                        R.color.dracula_pink_300
                    }
                }
            }
            // Covers everything above 4.1. NaN fails every comparison, so it falls through to else
            // and gets no colour.
            value > 4.1 -> {
                when (calendarColor) {
                    CalendarColor.DEFAULT -> {
                        R.color.mint_300
                    }
                    CalendarColor.LAVENDER -> {
                        R.color.lavender_purple_500
                    }
                    CalendarColor.DRACULA -> {
                        R.color.dracula_pink_500
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Formats with the default locale, so the decimal separator can be a comma; for example, 2.46
     * becomes "2.5".
     */
    override fun getTitle(value: Double?): String? {
        return when {
            value == null -> {
                null
            }
            else -> {
                "%.1f".format(value)
            }
        }
    }
}
