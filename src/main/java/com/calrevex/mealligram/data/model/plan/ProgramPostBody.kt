/*
 * Pairs a program id with a start date; Gson writes the date through DateSerializer.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class ProgramPostBody(
    val programId: String,
    @JsonAdapter(DateSerializer::class)
    val startDate: Date
)
