/*
 * Eight kinds of day-list entry, from header to health sync.
 */
package com.calrevex.mealligram.ui.common.enums

enum class DayListType {
    Header,
    EmptyMeal,
    EmptyExercise,
    Water,
    Meal,
    Body,
    Exercise,
    SyncHealth,
}
