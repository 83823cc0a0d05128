/*
 * Carries only a survival id, with no other fields beside it.
 */
package com.calrevex.mealligram.data.model

data class SurvivalRequestBody (
    val survivalId: Long
)
