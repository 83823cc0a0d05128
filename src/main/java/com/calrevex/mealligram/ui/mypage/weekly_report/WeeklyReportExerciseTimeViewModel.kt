/*
 * Builds the texts, image and colors for the weekly report page on exercise time from a list of
 * exercises. All values are computed once in the init block: the durations are summed and averaged
 * over seven days, and that average picks a rank tier, a comment emoji and title, and a comment
 * message. With no exercises the average is zero, so the no-record branches are taken. Only the
 * two var properties can change after construction, and the caller may set them.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.util.DateUtils
import kotlin.math.roundToInt

class WeeklyReportExerciseTimeViewModel(context: Context, exercises: List<Exercise>, page: Int): WeeklyReportViewModelInterface {

    /**
     * The page index is shown out of a fixed total of eight pages.
     */
    override val pageString = "$page / 8"
    override val title: String
    override val subtitle = context.getString(R.string.wrExerciseTime)
    override val highlightTitle: String
    override var isBlock: Boolean = false

    val averageExerciseTimeTitle: String
    val exerciseTimeSubtitle: String
    val imageRes: Int
    override val commentEmoji: String
    override val commentTitle: String
    override val commentMessage: String
    override val commentHighlightMessage: String?
    override var commentHighlightTitle: String? = null

    /**
     * Light blue background only when at least one exercise exists, gray otherwise.
     */
    override val commentBgColorRes = if (exercises.isNotEmpty()) R.color.mg_light_blue_deprecated else R.color.gray_200
    override val commentHighlightColorRes: Int? = R.color.sub_blue_400_deprecated

    /**
     * Declared above init so it already holds its value when the init block reads it.
     */
    private val hasExercise = exercises.isNotEmpty()

    init {
        val totalMillis = exercises.sumOf { it.duration }
        // The total is divided by seven no matter how many days have entries, then rounded to the
        // nearest integer; a total of 500 gives 71.43, which rounds to 71.
        val averageMillis = (totalMillis.toDouble() / 7).roundToInt()

        // Without exercises a dash before the minute unit is shown instead of a formatted time.
        averageExerciseTimeTitle = if (hasExercise) DateUtils.getHourMinuteText(context, averageMillis) else "-${context.getString(R.string.minute)}"
        // Tiers are checked from the highest threshold down, so the first bound that matches wins:
        // 120, 90, 69, 60, 53, 40, 30, 20 and 10. An average of 71 passes 69 but not 90 and lands
        // on the 10% tier. Every branch sets all four values, so the vals are definitely assigned.
        if (averageMillis >= 60 * 2) {
            // 1%
            imageRes = R.drawable.image_weekly_report_exercise_rank_1_311
            title = context.getString(R.string.wrExerciseTimeTitleTier1)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier1)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 1%"
        } else if (averageMillis >= 60 * 1.5) {
            // 5%
            imageRes = R.drawable.image_weekly_report_exercise_rank_2_311
            title = context.getString(R.string.wrExerciseTimeTitleTier2)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier2)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 5%"
        } else if (averageMillis >= 60 + 9) {
            // 10%
            imageRes = R.drawable.image_weekly_report_exercise_rank_2_311
            title = context.getString(R.string.wrExerciseTimeTitleTier3)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier3)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 10%"
        } else if (averageMillis >= 60) {
            // 15%
            imageRes = R.drawable.image_weekly_report_exercise_rank_3_311
            title = context.getString(R.string.wrExerciseTimeTitleTier3)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier3)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 15%"
        } else if (averageMillis >= 53) {
            // 20%
            imageRes = R.drawable.image_weekly_report_exercise_rank_3_311
            title = context.getString(R.string.wrExerciseTimeTitleTier4)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier4)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 20%"
        } else if (averageMillis >= 40) {
            // 30%
            imageRes = R.drawable.image_weekly_report_exercise_rank_4_311
            title = context.getString(R.string.wrExerciseTimeTitleTier4)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier4)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 30%"
        } else if (averageMillis >= 30) {
            // 40%
            imageRes = R.drawable.image_weekly_report_exercise_rank_4_311
            title = context.getString(R.string.wrExerciseTimeTitleTier5)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier5)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 40%"
        } else if (averageMillis >= 20) {
            // 50%
            imageRes = R.drawable.image_weekly_report_exercise_rank_5_311
            title = context.getString(R.string.wrExerciseTimeTitleTier5)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier6)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 50%"
        } else if (averageMillis >= 10) {
            // 60%
            imageRes = R.drawable.image_weekly_report_exercise_rank_5_311
            title = context.getString(R.string.wrExerciseTimeTitleTier6)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier6)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 60%"
        } else if (averageMillis < 1 && !hasExercise) {
            // 기록 없음
            imageRes = R.drawable.image_weekly_report_exercise_rank_7_311
            title = context.getString(R.string.wrNoRecord)
            highlightTitle = ""
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} -%"
        } else {
            // 70%
            imageRes = R.drawable.image_weekly_report_exercise_rank_6_311
            title = context.getString(R.string.wrExerciseTimeTitleTier6)
            highlightTitle = context.getString(R.string.wrExerciseTimeHighlightTier6)
            exerciseTimeSubtitle = "${context.getString(R.string.rankRate)} 70%"
        }

        // The comment emoji and title use coarser bounds: 60 and up, 30 and up, the empty case,
        // and everything else.
        if (averageMillis >= 60) {
            commentEmoji = "🔥"
            commentTitle = context.getString(R.string.wrBestFeedbackTitle)
        } else if (averageMillis >= 30) {
            commentEmoji = "👍"
            commentTitle = context.getString(R.string.wrBestFeedbackTitle)
        } else if (averageMillis < 1 && !hasExercise) {
            commentEmoji = "🔍"
            commentTitle = context.getString(R.string.wrCretia)
        } else {
            commentEmoji = "👏"
            commentTitle = context.getString(R.string.wrSosoFeedbackTitle)
        }

        // The average is compared against 20: an average of 71 gives a difference of 51, which is
        // formatted, put into the message and also kept as the highlight text. At 20 or below, the
        // message depends only on whether any exercise exists.
        val diff = averageMillis - 20
        if (diff >= 1) {
            val highlight = DateUtils.getHourMinuteText(context, diff)
            commentMessage = context.getString(R.string.wrExerciseTimeCommentIncrease, highlight)
            commentHighlightMessage = highlight
        }
        else if (hasExercise) {
            commentMessage = context.getString(R.string.wrExerciseTimeCommentHas)
            commentHighlightMessage = null
        }
        else {
            commentMessage = context.getString(R.string.wrExerciseTimeCommentEmpty)
            commentHighlightMessage = null
        }
    }
}
