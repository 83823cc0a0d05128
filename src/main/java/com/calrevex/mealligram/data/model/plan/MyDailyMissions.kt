/*
 * Groups missions into four wrapped lists, each carrying its total and successful mission counts
 * alongside the missions themselves.
 */
package com.calrevex.mealligram.data.model.plan

data class MyDailyMissions(
    val program: DailyMissionsWrapper,
    val routine: DailyMissionsWrapper,
    val course: DailyMissionsWrapper,
    val todo: DailyMissionsWrapper
){
    data class DailyMissionsWrapper(
        val missionCount: Int,
        val successMissionCount: Int,
        val missions: List<Mission>
    )
}
