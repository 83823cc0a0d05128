/*
 * Lists the feedback grades and maps each one to its 24 square icon; the exhaustive when stops any
 * new constant from compiling until it has an icon.
 */
package com.calrevex.mealligram.data.model.meal_coach

import com.calrevex.mealligram.R

enum class MealCoachFeedbackType {
    good, normal, warning, empty;

    fun toIconResId(): Int {
        return when (this) {
            good -> R.drawable.icon_best_square_24
            normal -> R.drawable.icon_normal_square_24
            warning -> R.drawable.icon_warning_square_24
            empty -> R.drawable.icon_empty_square_24
        }
    }
}
