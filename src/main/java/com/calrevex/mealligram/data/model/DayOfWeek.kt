/*
 * Lists the seven weekdays starting with Monday and maps each one to a string resource id for its
 * abbreviation.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

/**
 * Declaration order sets the ordinals, with MON at 0 and SUN at 6.
 */
enum class DayOfWeek {
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    SUN;

    /**
     * Returns the string resource id of the day's abbreviation.
     */
    fun toAbbreviationResId(): Int =
        when (this) {
            // The when has no else branch, so adding a constant will not compile until it is
            // mapped here.
            MON -> R.string.mon
            TUE -> R.string.tue
            WED -> R.string.wed
            THU -> R.string.thu
            FRI -> R.string.fri
            SAT -> R.string.sat
            SUN -> R.string.sun
        }
}
