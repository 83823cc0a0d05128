/*
 * Holds a group with one member's two ids, nickname and self flag, plus a date and exercise flag,
 * instead of a whole member record.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.GroupInfo
import java.time.LocalDate

data class ShowGroupUserDetailRankingData(
    val groupInfo: GroupInfo,
    val userId: Int,
    val groupUserId: Int,
    val nickname: String,
    val isMe: Boolean,
    val selectedDate: LocalDate,
    val isExercise: Boolean
)
