/*
 * Items for the group meal-coach ranking list: two divider kinds that carry text, and user rows
 * with a rank, either a score row or a changes row tied to a week.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.GroupMealCoachRanking

sealed class GroupMealCoachRankingType {

    data class DividerBad(val text: String) : GroupMealCoachRankingType()

    data class DividerGood(val text: String) : GroupMealCoachRankingType()

    data class UserScore(
        val userInfo: GroupMealCoachRanking.MealCoachGroupUserInfo,
        val rank: Int,
        val isLastItem: Boolean,
    ) : GroupMealCoachRankingType()

    data class UserChanges(
        val userInfo: GroupMealCoachRanking.MealCoachGroupUserInfo,
        val rank: Int,
        val week: Int,
        val isLastItem: Boolean,
    ) : GroupMealCoachRankingType()

}
