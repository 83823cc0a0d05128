/*
 * Pairs a mission name with a date that Gson serializes through DateSerializer.
 */
package com.calrevex.mealligram.data.model.plan

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class MakeMissionBody(
    val name: String,
    @JsonAdapter(DateSerializer::class) val date: Date
)
