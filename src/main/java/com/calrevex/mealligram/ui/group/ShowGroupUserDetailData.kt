/*
 * Bundles a group, one member's data, a selected date and an exercise flag into one value with
 * generated equality and copy.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUserData
import java.time.LocalDate

data class ShowGroupUserDetailData(
    val groupInfo: GroupInfo,
    val userData: GroupUserData,
    val selectedDate: LocalDate,
    val isExercise: Boolean
)
