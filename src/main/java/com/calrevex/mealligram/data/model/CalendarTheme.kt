/*
 * Calendar display modes, each mapped to a label string, a pro-only flag and, together with a
 * CalendarColor, a preview drawable. Every method uses an exhaustive when expression, so adding a
 * constant fails to compile until each one gets a branch.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

enum class CalendarTheme {
    DEFAULT,
    MEAL_SCORE,
    EXERCISE_TIME,
    MEAL_EXERCISE,
    MEAL_EXERCISE_BODY,
    BODY,
    WATER;

    /**
     * DEFAULT is labelled with mealExerciseTimeType, so its text names the meal and exercise time
     * view rather than "default".
     */
    fun localizedTextRes(): Int {
        return when (this) {
            DEFAULT -> R.string.mealExerciseTimeType
            MEAL_SCORE -> R.string.mealScoreType
            EXERCISE_TIME -> R.string.exerciseTimeType
            MEAL_EXERCISE -> R.string.mealExerciseCheckType
            MEAL_EXERCISE_BODY -> R.string.mealExerciseBodyType
            BODY -> R.string.bodyType
            WATER -> R.string.waterType
        }
    }

    /**
     * DEFAULT, MEAL_SCORE and EXERCISE_TIME are free, and the other four themes need pro.
     */
    fun isProFeature(): Boolean {
        return when (this) {
            DEFAULT -> false
            MEAL_SCORE -> false
            EXERCISE_TIME -> false
            MEAL_EXERCISE -> true
            MEAL_EXERCISE_BODY -> true
            BODY -> true
            WATER -> true
        }
    }

    /**
     * The drawable is chosen in two steps, first by color and then by theme. For example, LAVENDER
     * with MEAL_SCORE gives image_calendar_meal_score_lavender. BODY and WATER return the same
     * drawable for every color.
     */
    fun imageDrawableRes(color: CalendarColor): Int {
        return when (color) {
            CalendarColor.DEFAULT -> {
                when (this) {
                    DEFAULT -> R.drawable.image_calendar_meale_exercise_time
                    MEAL_SCORE -> R.drawable.image_calendar_meal_score
                    EXERCISE_TIME -> R.drawable.image_calendar_exercise_time
                    MEAL_EXERCISE -> R.drawable.image_calendar_meale_exercise_check
                    MEAL_EXERCISE_BODY -> R.drawable.image_calendar_body_meale_exercise
                    BODY -> R.drawable.image_calendar_body
                    WATER -> R.drawable.image_calendar_water_and
                }
            }
            CalendarColor.LAVENDER -> {
                when (this) {
                    DEFAULT -> R.drawable.image_calendar_meale_exercise_time_lavender
                    MEAL_SCORE -> R.drawable.image_calendar_meal_score_lavender
                    EXERCISE_TIME -> R.drawable.image_calendar_exercise_time_lavender
                    MEAL_EXERCISE -> R.drawable.image_calendar_meale_exercise_check_lavender
                    MEAL_EXERCISE_BODY -> R.drawable.image_calendar_body_meale_exercise_lavender
                    BODY -> R.drawable.image_calendar_body
                    WATER -> R.drawable.image_calendar_water_and
                }
            }
            CalendarColor.DRACULA -> {
                when (this) {
                    DEFAULT -> R.drawable.image_calendar_meale_exercise_time_dracula
                    MEAL_SCORE -> R.drawable.image_calendar_meal_score_dracula
                    EXERCISE_TIME -> R.drawable.image_calendar_exercise_time_dracula
                    MEAL_EXERCISE -> R.drawable.image_calendar_meale_exercise_check_dracula
                    MEAL_EXERCISE_BODY -> R.drawable.image_calendar_body_meale_exercise_dracula
                    BODY -> R.drawable.image_calendar_body
                    WATER -> R.drawable.image_calendar_water_and
                }
            }
        }
    }
}
