/*
 * Groups a plan id, its Plan.Type, chosen weekdays, a start date and a day count; Gson writes the
 * date through DateSerializer.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class SubscribePlanBody(
    val planId: String,
    val planType: Plan.Type,
    val weekDays: List<DayOfWeek>,
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    val days: Int
)
