package com.calrevex.mealligram.data.service.health

import java.time.Instant

/**
 * Duration is truncated, so sessions under one minute give 0.
 */
data class HealthExerciseData(
    val title: String, // Title
    val id: String, // Health Connect ID
    val startTime: Instant,
    val duration: Int, // mins
    val content: String?,
)
