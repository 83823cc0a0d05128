/*
 * Names the three coach report kinds: daily, weekly and final.
 */
package com.calrevex.mealligram.data.model.meal_coach

enum class  MealCoachReportType{
    daily, weekly, final
}
