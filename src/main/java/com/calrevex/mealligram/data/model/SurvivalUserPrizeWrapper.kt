/*
 * Nests exactly one user prize under a single non-null data field.
 */
package com.calrevex.mealligram.data.model

data class SurvivalUserPrizeWrapper (
    val data: SurvivalUserPrize
)
