/*
 * Serializable ranking row for one group member; each metric may be null, and the nested GroupUser
 * is serialized along with it.
 */
package com.calrevex.mealligram.data.model

import java.io.Serializable

class GroupRankingUserData(
    val groupUserId: Int,
    val userId: Int,
    val name: String,
    val meal: Double?,
    val exercise: Double?,
    val water: Double?,
    val steps: Double?,
    val user: GroupUser
): Serializable
