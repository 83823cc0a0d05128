/*
 * Carries a survival id and an optional code that defaults to null.
 */
package com.calrevex.mealligram.data.model

data class SurvivalJoinRequestBody (
    val survivalId: Long,
    val code: String? = null
)
