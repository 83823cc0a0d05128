/*
 * Holds a single Program under one data field for Gson mapping.
 */
package com.calrevex.mealligram.data.model.plan

data class ProgramWrapper(
    val data: Program
)
