/*
 * A user's assigned plan with its weekdays; Gson reads and writes both dates through
 * DateSerializer instead of its default date handling.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class UserPlan(
    val userPlanId: String,
    @JsonAdapter(DateSerializer::class) val startDate: Date,
    @JsonAdapter(DateSerializer::class) val endDate: Date,
    val planInfo: Plan,
    val weekDays: List<DayOfWeek>
)
