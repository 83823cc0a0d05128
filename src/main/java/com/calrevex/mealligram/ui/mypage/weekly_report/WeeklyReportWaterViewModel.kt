/*
 * Turns a list of daily water records into the text, emoji and colour resources for one
 * weekly-report page, comparing the average intake against a fixed target of 1400. The init block
 * computes the average once and derives a bottle and cup breakdown from it. Two independent when
 * blocks then fill the message fields and the styling fields, and every override must be assigned
 * on every branch because they are vals. An empty list is treated as having no record rather than
 * as zero intake.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Water

class WeeklyReportWaterViewModel(
    context: Context,
    waters: List<Water>,
    page: Int
) : WeeklyReportViewModelInterface {

    override val subtitle = context.getString(R.string.averageWater)
    override val title: String
    override val highlightTitle: String
    override val commentEmoji: String
    override val commentTitle: String
    override val commentHighlightTitle: String
    override val commentMessage: String
    override val commentHighlightMessage: String
    override val commentHighlightColorRes: Int?
    override val commentBgColorRes: Int
    /**
     * Shows the page position as a fraction of 8.
     */
    override val pageString = "$page / 8"
    override val isBlock = false

    /**
     * Drives the no-record branches below and also guards the division by waters.size.
     */
    val hasWater = waters.isNotEmpty()
    val intakeString: String
    val bottleCount: Int
    val cupCount: Int
    val hasHalfCup: Boolean

    init {
        // Integer division truncates the average, so records of 1000, 1000 and 1001 give 1000; an
        // empty list yields 0 without dividing.
        val averageIntake = if (hasWater) waters.map { it.intake }.sum()
            .div(waters.size) else 0

        // Intake is divided by 1000 to give litres with one decimal, so 1700 becomes "1.7L".
        intakeString = if (hasWater) "%.1fL".format((averageIntake).toDouble() / 1000.0)
        else "-L"

        bottleCount = averageIntake / 1000
        // The remainder after whole 1000s is counted in 200-unit cups and truncated, so 1700
        // leaves 700, which is 3 cups.
        cupCount = ((averageIntake % 1000).toDouble() / 200.0).toInt()
        // A half cup is flagged when the count of hundreds is odd: 1700 gives 17, so true, while
        // 1600 gives false.
        hasHalfCup = (averageIntake / 100) % 2 == 1

        // Expresses the total in cups, with one bottle worth 5 cups, so 1700 gives 5 + 3 + 0.5 =
        // 8.5. The 1400 target equals 7 cups, and the differences below subtract against that 7.
        val calories = bottleCount * 5.0 + cupCount + (if (hasHalfCup) 0.5 else 0.0)

        // Holds the absolute gap to 1400 in litres, so both 1700 and 1100 give "0.3L".
        val diffLiterString = if (averageIntake > 1400) "%.1fL".format(
            (averageIntake - 1400).toDouble() / 1000.0
        )
        else "%.1fL".format((1400 - averageIntake).toDouble() / 1000.0)


        when {
            !hasWater -> {
                title = context.getString(R.string.wrNoRecord)
                highlightTitle = ""
                commentMessage = context.getString(R.string.wrWaterCommentMessageEmpty)
                commentHighlightMessage = ""
            }

            averageIntake > 1400 -> {
                // The cup total is truncated before subtracting, so 8.5 cups against 7 gives 1.
                val diffWaterBottleCount = calories.toInt() - 7

                title = context
                    .getString(R.string.wrWaterTitleMore, diffWaterBottleCount)
                    .format()

                highlightTitle = context
                    .getString(R.string.wrWaterTitleMoreHighlight, diffWaterBottleCount)
                    .format()

                commentMessage = context
                    .getString(R.string.wrWaterCommentMessageMore, diffLiterString)
                    .format()

                commentHighlightMessage = context
                    .getString(R.string.wrWaterCommentMessageMoreHighlight, diffLiterString)
                    .format()
            }

            averageIntake == 1400 -> {
                title = context
                    .getString(R.string.wrWaterTitleSame)

                highlightTitle = context
                    .getString(R.string.wrWaterTitleSameHighlight)

                commentMessage = context
                    .getString(R.string.wrWaterCommentMessageSame)

                commentHighlightMessage = context
                    .getString(R.string.wrWaterCommentMessageSameHighlight)
            }

            else -> {
                // Uses the same truncation on the under-target side: 1100 gives 5 + 0 + 0.5 = 5.5,
                // which becomes 5, so the difference is 2.
                val diffWaterBottleCount = 7 - calories.toInt()

                title = context
                    .getString(R.string.wrWaterTitleLess, diffWaterBottleCount)
                    .format()

                highlightTitle = context
                    .getString(R.string.wrWaterTitleLessHighlight, diffWaterBottleCount)
                    .format()

                commentMessage = context
                    .getString(R.string.wrWaterCommentMessageLess, diffLiterString)
                    .format()

                commentHighlightMessage = context
                    .getString(R.string.wrWaterCommentMessageLessHighlight, diffLiterString)
                    .format()
            }
        }

        when {
            !hasWater -> {
                commentEmoji = "🔍"
                commentTitle = context.getString(R.string.wrCretia)
                commentBgColorRes = R.color.gray_200
                commentHighlightColorRes = R.color.gray_800
            }

            // An intake of exactly 1400 gets its own "same" text above but shares the positive
            // styling here.
            averageIntake >= 1400 -> {
                commentEmoji = "👍"
                commentTitle = context.getString(R.string.wrGoodFeedbackTitle)
                commentBgColorRes = R.color.mg_light_blue_deprecated
                commentHighlightColorRes = R.color.sub_blue_400_deprecated
            }

            else -> {
                commentEmoji = "❗️"
                commentTitle = context.getString(R.string.wrWaterCommentTitleLess)
                commentBgColorRes = R.color.shine_pink_deprecated
                commentHighlightColorRes = R.color.pink_300
            }
        }

        // The highlighted part of the comment title is always the whole title.
        commentHighlightTitle = commentTitle
    }
}
