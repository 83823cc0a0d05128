/*
 * Holds a parcelable score, its total and a grade string, and converts them to a ratio and to a
 * daily-guide grade.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbsoluteScore(
    val score: Double,
    val totalScore: Double,
    val grade: String,
) : Parcelable {

    fun toPercent(): Double {
        // Returns a fraction, not a value times 100: 45 of 60 gives 0.75. A zero total gives 0.0
        // instead of dividing.
        return if (totalScore == 0.0) 0.0 else score / totalScore
    }

    fun toGrade(): MealCoachDailyGuide.Grade? {
        return try {
            // Case-sensitive name match; an unknown grade string throws and becomes null.
            enumValueOf<MealCoachDailyGuide.Grade>(grade)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
