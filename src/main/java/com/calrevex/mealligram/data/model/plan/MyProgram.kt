/*
 * Describes one user program with its id, name, date range and plans; Gson converts both dates
 * through DateSerializer.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class MyProgram(
    val userProgramId: String,
    val name: String,
    @JsonAdapter(DateSerializer::class) val startDate: Date,
    @JsonAdapter(DateSerializer::class) val endDate: Date,
    val plans: List<UserPlan>
)
