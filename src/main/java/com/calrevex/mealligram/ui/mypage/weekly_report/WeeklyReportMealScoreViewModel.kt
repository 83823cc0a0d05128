/*
 * Builds the meal-score page of the weekly report from a list of meals. The init block counts the
 * meals at each score from 1 to 5 and derives an average. From that average it picks the title,
 * feedback texts, emoji and colours exposed through WeeklyReportViewModelInterface. The same
 * per-score counts become pie chart slices. Every value is fixed at construction, so new meals
 * need a new instance.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context

import androidx.annotation.ColorRes
import com.github.mikephil.charting.data.PieEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal

class WeeklyReportMealScoreViewModel(
    context: Context,
    meals: List<Meal>,
    page: Int
) : WeeklyReportViewModelInterface {

    override val isBlock: Boolean = false
    override val title: String
    override val subtitle: String = context.getString(R.string.wrMealScore)
    override val highlightTitle: String
    override val pageString: String = "$page / 8"

    override val commentEmoji: String
    override val commentTitle: String?
    override val commentHighlightTitle: String?
    override val commentMessage: String
    override val commentHighlightMessage: String? = null
    @ColorRes override val commentBgColorRes: Int
    @ColorRes override val commentHighlightColorRes: Int

    /**
     * Average to one decimal followed by the score unit string, or "-" plus the unit when there
     * are no meals.
     */
    val average: String
    /**
     * Five pie slices in score order 1 to 5, each sized by how many meals got that score; with no
     * meals all five are zero.
     */
    val scoreEnties: ArrayList<PieEntry>
    val isEmpty: Boolean

    init {
        // Number of meals rated with each score from 1 to 5
        val scoreList = (1..5).map { score -> meals.count { it.score == score } }

        // Sum of all scores, weighted by how many meals got each score
        val totalScore = scoreList.withIndex().sumOf { (index, value) -> value * (index + 1) }

        // Example: scores 5, 4, 4, 3 give counts [0, 0, 1, 2, 1], a total of 3 + 8 + 5 = 16 and an
        // average of 16 / 4 = 4.0. The divisor counts every meal, so a meal scored outside 1 to 5
        // adds nothing to the total but still lowers the average. The empty branch avoids dividing
        // by zero, which would give NaN.
        val scoreAverage =
            if (meals.isEmpty()) {
                0.0
            } else {
                totalScore.toDouble() / meals.size.toDouble()
            }

        scoreEnties = ArrayList(scoreList.map { value -> PieEntry(value.toFloat()) })
        average =
            if (meals.isEmpty()) {
                "-"
            } else {
                "%.1f".format(scoreAverage)
            } + context.getString(R.string.scoreUnit)

        isEmpty = meals.isEmpty()
        if (meals.isEmpty()) {
            title = context.getString(R.string.wrNoRecord)
            highlightTitle = ""

            commentEmoji = "🔍"
            commentTitle = context.getString(R.string.wrCretia)
            commentMessage = context.getString(R.string.wrNoMealRecord)
        } else {
            // Tiers are tested from the top down, so each branch only sees averages below the
            // previous threshold; the 4.0 example lands in the second tier.
            if (scoreAverage >= 4.2) {
                title = context.getString(R.string.wrMealScoreTitleTier1)
                highlightTitle = context.getString(R.string.wrMealScoreTitleHighlightTier1)

                commentEmoji = "🔥"
                commentTitle = context.getString(R.string.wrBestFeedbackTitle)
                commentMessage = context.getString(R.string.wrMealScoreFeedbackTier1)
            } else if (scoreAverage >= 3.4) {
                title = context.getString(R.string.wrMealScoreTitleTier2)
                highlightTitle = context.getString(R.string.wrMealScoreTitleHighlightTier2)

                commentEmoji = "👍"
                commentTitle = context.getString(R.string.wrGoodFeedbackTitle)
                commentMessage = context.getString(R.string.wrMealScoreFeedbackTier2)
            } else if (scoreAverage >= 2.6) {
                title = context.getString(R.string.wrMealScoreTitleTier3)
                highlightTitle = context.getString(R.string.wrMealScoreTitleHighlightTier3)

                commentEmoji = "👏"
                commentTitle = context.getString(R.string.wrSosoFeedbackTitle)
                commentMessage = context.getString(R.string.wrMealScoreFeedbackTier3)
            } else if (scoreAverage >= 1.8) {
                title = context.getString(R.string.wrMealScoreTitleTier4)
                highlightTitle = context.getString(R.string.wrMealScoreTitleHighlightTier4)

                commentEmoji = "👏"
                commentTitle = context.getString(R.string.wrSosoFeedbackTitle)
                commentMessage = context.getString(R.string.wrMealScoreFeedbackTier4)
            } else {
                title = context.getString(R.string.wrMealScoreTitleTier5)
                highlightTitle = context.getString(R.string.wrMealScoreTitleHighlightTier5)

                commentEmoji = "❗\uFE0F"
                commentTitle = context.getString(R.string.wrMealCleanAndJunkTier6FeedbackTitle)
                commentMessage = context.getString(R.string.wrMealScoreFeedbackTier5)
            }
        }

        // Colours are chosen apart from the text tiers: averages of 2.6 and above (the top three
        // tiers) get blue, the two lowest tiers share pink, and no meals gets gray.
        if (meals.isEmpty()) {
            commentBgColorRes = R.color.gray_200
            commentHighlightColorRes = R.color.gray_800
        } else if (scoreAverage >= 2.6) {
            commentBgColorRes = R.color.mg_light_blue_deprecated
            commentHighlightColorRes = R.color.sub_blue_400_deprecated
        } else {
            commentBgColorRes = R.color.shine_pink_deprecated
            commentHighlightColorRes = R.color.pink_300
        }

        // Set last because commentTitle is only assigned inside the branches above; the highlight
        // title always equals the comment title.
        commentHighlightTitle = commentTitle
    }
}
