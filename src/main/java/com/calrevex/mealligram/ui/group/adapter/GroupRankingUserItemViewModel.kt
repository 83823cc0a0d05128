/*
 * Turns one group member's ranking entry into ready-to-display values: the member's identity,
 * formatted score text, progress bar color and fill, and rank label. All values are computed once
 * in the constructor from the share type, the score and the group's highest score, so the object
 * stays fixed after creation.
 */
package com.calrevex.mealligram.ui.group.adapter

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.GroupRankingUserData
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.stats.StatsMealsCircleValueFormatter
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupRankingUserItemViewModel(
    type: GroupShareType,
    val userData: GroupRankingUserData,
    rank: Int,
    count: Double?,
    maxCount: Double?,
    val isMe: Boolean,
    calendarColor: CalendarColor,
) : KoinComponent {

    /**
     * Injected through Koin and read during init, so Koin must be started before an instance is
     * built.
     */
    private val resourceProvider: ResourceProvider2 by inject()

    val userId: Int = userData.userId
    val groupUserId: Int = userData.groupUserId
    val nickname: String = userData.name
    val level: Int? = userData.user.level
    val profileImageUrl: String? = userData.user.profileImageUrl
    val hasValue: Boolean = count != null
    val countText: String?
    val progressBarColorRes: Int
    val progress: Double
    val rankingText: String

    init {
        if (count != null) {
            when(type) {
                GroupShareType.Meal -> {
                    // A null color from the formatter falls back to gray_500.
                    countText = count.removeZerosFromEnd() + resourceProvider.getString(R.string.scoreUnit)
                    val circleColor = StatsMealsCircleValueFormatter().getCircleColor(count, calendarColor)
                    progressBarColorRes = circleColor ?: R.color.gray_500
                }
                GroupShareType.Exercise -> {
                    // The count is truncated to an Int before being turned into hour and minute
                    // text.
                    countText = DateUtils.timeToHourMinuteString(resourceProvider, count.toInt())
                    progressBarColorRes = R.color.gray_500
                }
                GroupShareType.Water -> {
                    // The count is divided by 1000 and shown with one decimal, e.g. 1500 becomes
                    // "1.5L".
                    countText = "%.1fL".format(count / 1000)
                    progressBarColorRes = R.color.water300
                }
                GroupShareType.Body, GroupShareType.Sleep,
                GroupShareType.Plan -> {
                    // These types still have a count, so they get empty text rather than null and
                    // hasValue stays true.
                    countText = ""
                    progressBarColorRes = R.color.gray_500
                }
                GroupShareType.Steps -> {
                    countText = "${count.toInt()} ${resourceProvider.getString(R.string.steps)}"
                    progressBarColorRes = R.color.gray_500
                }
            }

            // The fill is relative to the top score, e.g. 30 of 60 gives 0.5; with no maxCount the
            // raw count is used.
            progress = count / (maxCount ?: 1.0)
            // Ranks 1 to 3 get medal emoji and lower ranks show the plain number.
            rankingText = when(rank) {
                1 -> "🥇"
                2 -> "🥈"
                3 -> "🥉"
                else -> rank.toString()
            }
        } else {
            // A member without a count gets no score text, an empty bar, a "-" rank and a lighter
            // gray.
            countText = null
            progress = 0.0
            rankingText = "-"
            progressBarColorRes = R.color.gray_200
        }
    }
}
