/*
 * Maps each of four coaching categories to Korean display labels and to drawable resource IDs in
 * several icon sizes. Every mapping is an exhaustive when, so adding a constant stops compilation
 * until each method handles it.
 */
package com.calrevex.mealligram.data.model.meal_coach

import com.calrevex.mealligram.R

enum class MealCoachCategory {
    meal, exercise, water, sleep;

    /**
     * Short Korean category names used as display labels.
     */
    fun toText(): String {
        return when (this) {
            meal -> "식습관"
            water -> "물 마시기"
            exercise -> "활동량"
            sleep -> "수면 습관"
        }
    }

    fun toMediumIconResId(): Int {
        return when (this) {
            meal -> R.drawable.icon_meal_color_40
            water -> R.drawable.icon_water_color_40
            exercise -> R.drawable.icon_exercise_color_40
            sleep -> R.drawable.icon_sleep_color_40
        }
    }

    fun toSmallIconResId(): Int {
        return when (this) {
            // Only two small icons are used: water shares the meal icon and sleep shares the
            // exercise icon.
            meal, water -> R.drawable.icon_meal_round_navy_24
            exercise, sleep -> R.drawable.icon_exercise_round_navy_24
        }
    }

    fun toColorIcon32ResId(): Int {
        return when (this) {
            meal -> R.drawable.icon_meal_color_32
            water -> R.drawable.icon_water_color_32
            exercise -> R.drawable.icon_exercise_color_32
            sleep -> R.drawable.icon_sleep_color_32
        }
    }

    fun toColorIcon16ResId(): Int {
        return when (this) {
            meal -> R.drawable.icon_meal_color_16
            // At size 16, water and sleep use the drop and bed icons rather than category-named
            // ones.
            water -> R.drawable.icon_drop_16
            exercise -> R.drawable.icon_exercise_color_16
            sleep -> R.drawable.icon_bed_color_16
        }
    }

    /**
     * Korean score-analysis section titles, one for each category.
     */
    fun toRawDataAnalysisTitleText(): String {
        return when (this) {
            meal -> "식습관 점수 분석"
            water -> "물 마시기 점수 분석"
            exercise -> "활동량 점수 분석"
            sleep -> "수면 습관 점수 분석"
        }
    }
}
