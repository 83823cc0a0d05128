/*
 * A response envelope that pairs a result flag with one UserMission.
 */
package com.calrevex.mealligram.data.model.plan

data class UserMissionWrapper(
    val result: Boolean,
    val data: UserMission
)
