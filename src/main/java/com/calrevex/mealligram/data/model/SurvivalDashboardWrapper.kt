/*
 * Nests a dashboard, an integer list plus an optional index, under data.
 */
package com.calrevex.mealligram.data.model

data class SurvivalDashboardWrapper (
    val data: SurvivalDashboard
) {
    data class SurvivalDashboard (
        val index: Int?,
        val dashboard: List<Int>
    )
}
