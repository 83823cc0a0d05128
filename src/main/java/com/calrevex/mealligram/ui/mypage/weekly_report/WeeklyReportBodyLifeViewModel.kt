/*
 * Builds the body-and-life page of a weekly report from a list of Body records, with every value
 * computed once in init. Sleep, toilet count, condition and menstruation are each reduced to a
 * display string and a has-flag, and "-" replaces the value when a category has no entries.
 * Whether any category has data picks one of two fixed sets of title, comment text and colours.
 * Users who are not Pro get isBlock set to true.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition

class WeeklyReportBodyLifeViewModel(
    context: Context,
    bodies: List<Body>,
    page: Int,
    isPro: Boolean
) : WeeklyReportViewModelInterface {

    private val _subtitle = context.getString(R.string.wrBodyLife)
    override val subtitle = _subtitle
    
    private val _highlightTitle = ""
    override val highlightTitle = _highlightTitle
    
    /**
     * The page number sits over a fixed total of 8, so page 3 gives "3 / 8".
     */
    private val _pageString = "$page / 8"
    override val pageString = _pageString
    
    private val _isBlock = !isPro
    override val isBlock = _isBlock

    val hasSleepData: Boolean
    val sleepTitle: String
    
    val hasToiletCount: Boolean
    val toiletCountTitle: String
    
    val hasConditionData: Boolean
    val conditionTitle: String
    
    val hasMenstruationData: Boolean
    val hasData: Boolean
    val menstruationTitle: String
    
    override val title: String
    
    /**
     * Stays null here, since the setter is private and init never assigns it; the same holds for
     * commentHighlightMessage.
     */
    override var commentHighlightTitle: String? = null
        private set
    
    override val commentEmoji: String

    override val commentBgColorRes: Int

    override val commentTitle: String

    override val commentHighlightColorRes: Int?

    override val commentMessage: String

    override var commentHighlightMessage: String? = null
        private set

    init {
        // Sleep
        val sleepHours = bodies.filter { it.sleepTime != null && it.awakeTime != null }.map { body ->
            val sleepTime = body.sleepTime!!.time
            // Each night keeps its fractional hours before averaging; a wake time earlier than
            // the sleep time gives a negative value.
            val awakeTime = body.awakeTime!!.time
            (awakeTime - sleepTime) / (60.0 * 60 * 1000)
        }
        hasSleepData = sleepHours.isNotEmpty()
        // Nights of 7.5 and 6.0 hours average 6.75, which the one-decimal format rounds to "6.8"
        // before the hour unit is appended.
        val sleepHoursAve = if (hasSleepData) sleepHours.sum().toDouble() / sleepHours.size else 0.0
        val sleepHoursString = if (hasSleepData) String.format("%.1f", sleepHoursAve) else "-"
        sleepTitle = sleepHoursString + context.getString(R.string.hour)

        // Toilet
        val toiletCountList = bodies.mapNotNull { it.toiletCount }
        hasToiletCount = toiletCountList.isNotEmpty()
        // Only non-null counts are averaged, so counts of 3, 4 and 4 give 11 / 3, shown as "3.7".
        val toiletCountAve = if (hasToiletCount) toiletCountList.sum().toDouble() / toiletCountList.size else 0.0
        val toiletString = if (hasToiletCount) String.format("%.1f", toiletCountAve) else "-"
        toiletCountTitle = toiletString + context.getString(R.string.unitHoi)

        // Condition
        val conditionList = bodies.mapNotNull { BodyCondition.getValue(it.condition ?: "") }
        hasConditionData = conditionList.isNotEmpty()
        
        val allConditions = BodyCondition.allCases
        val conditionIndices = conditionList.map { allConditions.indexOf(it) }
        // Conditions are averaged by their positions in allCases and truncated toward zero, so
        // positions 1 and 2 give 1.5, then 1, and the text of allCases[1] is shown.
        val conditionTitleCode = if (hasConditionData) {
            (conditionIndices.sum().toDouble() / conditionIndices.size).toInt()
        } else 0
        conditionTitle = if (hasConditionData) context.getString(allConditions[conditionTitleCode].localizedTextRes()) else "-"

        // Menstruation
        val menstruationCount = bodies.count { it.isMenstruation }
        hasMenstruationData = menstruationCount > 0
        hasData = hasSleepData || hasToiletCount || hasMenstruationData || hasConditionData
        // If any category has data, the day count is shown even when it is zero, as "0" plus the
        // days unit; only a week with no data at all shows "-".
        menstruationTitle = if (hasData) menstruationCount.toString() + context.getString(R.string.days) else "-"

        if (hasData) {
            title = context.getString(R.string.wrBodyLifeTitle)
            commentEmoji = "👍"
            commentBgColorRes = R.color.mg_light_blue_deprecated
            commentTitle = context.getString(R.string.wrBodyLifeCommentTitle)
            commentHighlightColorRes = R.color.sub_blue_400_deprecated
            commentMessage = context.getString(R.string.wrBodyLifeCommentMessage)
        } else {
            title = context.getString(R.string.wrNoRecord)
            commentEmoji = "🔍"
            commentBgColorRes = R.color.gray_200
            commentTitle = context.getString(R.string.wrCretia)
            commentHighlightColorRes = R.color.gray_800
            commentMessage = context.getString(R.string.wrNoBodyLifeData)
        }
    }
}
