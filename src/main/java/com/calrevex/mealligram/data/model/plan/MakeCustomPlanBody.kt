/*
 * Bundles the weekdays, category, name, start date and day count of a custom plan; Gson writes
 * startDate through DateSerializer.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class MakeCustomPlanBody(
    val weekDays: List<DayOfWeek>,
    val category: Plan.Category,
    val name: String,
    @JsonAdapter(DateSerializer::class) val startDate: Date,
    val days: Int
)
