/*
 * Wraps a list of plans under a single data field.
 */
package com.calrevex.mealligram.data.model.plan

data class PlansWrapper(
    val data: List<Plan>
)
