package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

/**
 * Daily nutrition goal for a period; a null endDate means it has no end. Ratios are percents of
 * the calorie goal, the other goals are amounts per day (quantitative and intuitive units).
 */
data class NutritionGoal(
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    @JsonAdapter(DateSerializer::class)
    val endDate: Date?,
    val calorieGoal: Double?,
    val carbsGoalRatio: Double?,
    val proteinGoalRatio: Double?,
    val fatGoalRatio: Double?,
    val carbsGoal: Double?,
    val intuitiveCarbsGoal: Double?,
    val proteinGoal: Double?,
    val intuitiveProteinGoal: Double?,
    val fatGoal: Double?,
    val intuitiveFatGoal: Double?,
    val fiberGoal: Double?,
    val intuitiveFiberGoal: Double?,
)
