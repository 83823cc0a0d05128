/*
 * Wraps a single isFinished flag in an object for serialization.
 */
package com.calrevex.mealligram.data.model.plan

data class DoMissionBody(
    val isFinished : Boolean
)
