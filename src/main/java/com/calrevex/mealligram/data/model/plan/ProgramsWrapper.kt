/*
 * Holds a list of Program objects under one data field.
 */
package com.calrevex.mealligram.data.model.plan

data class ProgramsWrapper(
    val data: List<Program>
)
