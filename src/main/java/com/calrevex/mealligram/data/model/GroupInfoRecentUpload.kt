package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.io.Serializable
import java.util.Date

/**
 * The group's last upload: its share type ("meal", "exercise", ... or "comment") and time.
 */
data class GroupInfoRecentUpload(
    val type: String,
    @JsonAdapter(DateSerializer::class)
    val date: Date
) : Serializable
