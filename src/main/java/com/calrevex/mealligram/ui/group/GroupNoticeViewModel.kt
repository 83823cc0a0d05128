/*
 * Turns a GroupInfo into the fixed strings and lists the notice screen shows, resolving text
 * through an injected ResourceProvider2. Every value is computed once, at construction.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupNoticeViewModel(groupInfo: GroupInfo) : BaseViewModel(), KoinComponent {
    val resourceProvider by inject<ResourceProvider2>()

    val emoji = groupInfo.emoji
    val groupTitle = groupInfo.title
    /**
     * A null rule list becomes empty, which makes the activity hide its rules section.
     */
    val rules = groupInfo.rules ?: arrayListOf()
    val sharedTypes = groupInfo.sharedTypes.mapNotNull { GroupShareType.getValue(it) }
    /**
     * The intensity tag always comes first and falls back to the noIntensity text; unknown
     * condition and goal codes are dropped by mapNotNull. For example, an unmapped intensity, one
     * condition and one goal give three "#" tags.
     */
    val bodyConditionAndGoal = listOf(
        "#${resourceProvider.getString((GroupIntensity.getValue(groupInfo.groupIntensity))?.localizedTextRes ?: R.string.noIntensity)}"
    ) + groupInfo.bodyConditions.mapNotNull { GroupBodyCondition.getValue(it) }
        .map { "#${resourceProvider.getString(it.localizedTextRes)}" } + groupInfo.goals.mapNotNull { GroupGoal.getValue(it) }
        .map { "#${resourceProvider.getString(it.localizedTextRes)}" }
    val notice = groupInfo.notice
    /**
     * Builds two lines: the period from start to expected end, then the leader's nickname (blank
     * when no member is leader) and the member count with its unit.
     */
    val infoTitle =
        "${
            DateUtils.getRemoveOverlappedPeriod(
                groupInfo.startDate.time,
                groupInfo.expectedEndDate?.time,
                resourceProvider.getString(R.string.yyYearMMMonthddDay)
            )
        }\n" +
                "${resourceProvider.getString(R.string.leader)} ${groupInfo.members.firstOrNull { it.isLeader }?.nickname ?: ""} ・ ${resourceProvider.getString(R.string.members)} ${groupInfo.members.size.toString()}${resourceProvider.getString(R.string.peopleUnit)}"
    /**
     * Null for a missing or NoIntensity value, so the activity adds no intensity chip.
     */
    val intensityTag = GroupIntensity.getValue(groupInfo.groupIntensity)
        .let { it ?: GroupIntensity.NoIntensity }
        .let {
            if (it == GroupIntensity.NoIntensity) {
                null
            } else {
                resourceProvider.getString(it.localizedTextRes)
            }
        }
}
