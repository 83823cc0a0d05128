/*
 * Nests a list of survivals under a single non-null data field.
 */
package com.calrevex.mealligram.data.model

data class SurvivalsWrapper (
    val data: List<Survival>
)
