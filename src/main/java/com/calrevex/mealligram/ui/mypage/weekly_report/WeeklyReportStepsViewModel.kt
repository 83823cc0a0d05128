/*
 * Builds the steps page of a weekly report from a list of step records, computing every displayed
 * value once when the object is constructed. Per-day success flags come from matching records to
 * the seven dates starting at startDate. An integer average over all passed records drives every
 * other text, emoji and colour through shared thresholds. Kotlin runs property initialisers in
 * declaration order, so averageSteps must stay declared before anything that reads it, or those
 * readers would see 0.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.extension.toLocalDate
import java.text.DecimalFormat
import java.time.LocalDate

class WeeklyReportStepsViewModel(context: Context, stepsList: List<Steps>, startDate: LocalDate, page: Int): WeeklyReportViewModelInterface {
    override val isBlock = false
    override val subtitle = context.getString(R.string.averageSteps)
    /**
     * The denominator is fixed at 8 whatever page is; page only supplies the numerator.
     */
    override val pageString = "$page / 8"
    /** 성공/실패 리스트 */
    val successWeekdays: List<Boolean> = (0..6).map { day ->
        val date = startDate.plusDays(day.toLong())
        // Only the first record dated on that day counts, and a day with no record counts as 0
        // steps. Success needs strictly more than 10000, so exactly 10000 is a failure.
        val steps = stepsList.firstOrNull { it.date.toLocalDate() == date }?.count ?: 0
        steps > 10000
    }.toList()
    /** 평균 */
    val averageSteps = if (stepsList.isNotEmpty()) (stepsList.map { it.count }.sum() / stepsList.size) else 0
    /** 스페셜 메세지 */
    override val title =
        when {
            // averageSteps is the truncated mean over every record in stepsList, not over seven
            // days. For example, counts 8000, 9000 and 9500 give 26500 / 3 = 8833. Branches are
            // tested from the highest threshold down and the first match wins, so 8833 lands on
            // Tier6. An empty list averages 0 and falls through to wrNoRecord.
            averageSteps >= 20000 -> context.getString(R.string.wrStepsTitleTier1)
            averageSteps >= 15000 -> context.getString(R.string.wrStepsTitleTier2)
            averageSteps >= 12400 -> context.getString(R.string.wrStepsTitleTier3)
            averageSteps >= 10800 -> context.getString(R.string.wrStepsTitleTier4)
            averageSteps >= 9700 -> context.getString(R.string.wrStepsTitleTier5)
            averageSteps >= 7800 -> context.getString(R.string.wrStepsTitleTier6)
            averageSteps >= 6300 -> context.getString(R.string.wrStepsTitleTier7)
            averageSteps >= 5066 -> context.getString(R.string.wrStepsTitleTier8)
            averageSteps >= 3800 -> context.getString(R.string.wrStepsTitleTier9)
            averageSteps >= 2600 -> context.getString(R.string.wrStepsTitleTier10)
            averageSteps >= 1400 -> context.getString(R.string.wrStepsTitleTier11)
            averageSteps >= 300 -> context.getString(R.string.wrStepsTitleTier12)
            averageSteps >= 1 -> context.getString(R.string.wrStepsTitleTier13)
            else -> context.getString(R.string.wrNoRecord)
        }
    /**
     * Uses only the odd tiers, so each highlight spans two title tiers; 8833 gets Tier5, which
     * covers 7800 to 10799. An average of 0 or less yields an empty string.
     */
    override val highlightTitle =
        when {
            averageSteps >= 15000 -> context.getString(R.string.wrStepsHighlightTier1)
            averageSteps >= 10800 -> context.getString(R.string.wrStepsHighlightTier3)
            averageSteps >= 7800 -> context.getString(R.string.wrStepsHighlightTier5)
            averageSteps >= 5066 -> context.getString(R.string.wrStepsHighlightTier7)
            averageSteps >= 2600 -> context.getString(R.string.wrStepsHighlightTier9)
            averageSteps >= 1 -> context.getString(R.string.wrStepsHighlightTier11)
            else -> ""
        }
    // 피드백 공통
    override val commentEmoji =
        if (averageSteps >= 10800) "🔥"
        else if (averageSteps >= 7800) "👍"
        else if (averageSteps >= 5066) "👏"
        else if (averageSteps >= 1) "❗️"
        else "🔍"
    /**
     * Emoji, title and background colour all split at 10800, 7800, 5066 and 1. Moving one boundary
     * means changing it in all three blocks to keep them consistent.
     */
    override val commentTitle =
        if (averageSteps >= 10800) context.getString(R.string.wrBestFeedbackTitle)
        else if (averageSteps >= 7800) context.getString(R.string.wrGoodFeedbackTitle)
        else if (averageSteps >= 5066) context.getString(R.string.wrSosoFeedbackTitle)
        else if (averageSteps >= 1) context.getString(R.string.wrStepsCommentTitleLess)
        else context.getString(R.string.wrCretia)
    /**
     * The three upper bands share one colour, so only 1 to 5065 and 0 or less look different.
     */
    override val commentBgColorRes =
        if (averageSteps >= 10800) R.color.mg_light_blue_deprecated
        else if (averageSteps >= 7800) R.color.mg_light_blue_deprecated
        else if (averageSteps >= 5066) R.color.mg_light_blue_deprecated
        else if (averageSteps >= 1) R.color.shine_pink_deprecated
        else R.color.gray_200
    override val commentMessage =
        if (averageSteps > 5066) {
            // The gap to 5066 is formatted with #.###, which prints an integer as plain digits
            // with no grouping; 8833 gives "3767".
            val diff = DecimalFormat("#.###").format(averageSteps - 5066)
            String.format(context.getString(R.string.wrStepsCommentMessageMore), diff)
        } else if (averageSteps == 5066) {
            context.getString(R.string.wrStepsCommentMessageSame)
        } else if (averageSteps > 0) {
            val diff = DecimalFormat("#.###").format(5066 - averageSteps)
            // For 4000 the gap is 1066, filled into the wrStepsCommentMessageHighlightSame
            // template.
            String.format(context.getString(R.string.wrStepsCommentMessageHighlightSame), diff)
        } else {
            // Reached when the average is 0, which includes an empty list.
            context.getString(R.string.wrStepsCommentMessageEmpty)
        }
    override val commentHighlightMessage =
        if (averageSteps > 5066) {
            val diff = DecimalFormat("#.###").format(averageSteps - 5066)
            // The same template serves averages above and below 5066, so only the gap value tells
            // them apart.
            String.format(context.getString(R.string.wrStepsCommentMessageHighlight), diff)
        } else if (averageSteps == 5066) {
            ""
        } else if (averageSteps > 0) {
            val diff = DecimalFormat("#.###").format(5066 - averageSteps)
            String.format(context.getString(R.string.wrStepsCommentMessageHighlight), diff)
        } else {
            ""
        }
    /**
     * Reuses the band-based title rather than choosing its own.
     */
    override val commentHighlightTitle = commentTitle
    /**
     * Blue for 5066 and above, pink for 1 to 5065, gray for 0 or less.
     */
    override val commentHighlightColorRes: Int? =
        if (averageSteps > 5066) R.color.sub_blue_400_deprecated
        else if (averageSteps == 5066) R.color.sub_blue_400_deprecated
        else if (averageSteps > 0) R.color.pink_300
        else R.color.gray_800
    /** 평균 */
    val averageStepsString = "${if (averageSteps == 0) "-" else (DecimalFormat("#.###").format(averageSteps))}${context.getString(R.string.steps)}"
}
