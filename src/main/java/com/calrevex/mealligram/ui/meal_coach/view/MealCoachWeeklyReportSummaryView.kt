/*
 * Shows the weekly score summary: four category bars for meal, water, activity and sleep, plus a
 * daily trend graph. Each of the four score methods feeds the same AbsoluteScore-to-style mapping
 * into its own graph view's updateStyle. They differ only in the target view and the label.
 * updateDailyScores turns raw daily values into AbsoluteScores on a 100-point scale before passing
 * them to dailyTrendView. Every constructor inflates the binding, so the update methods can be
 * called in any order afterwards.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportSummaryViewBinding

class MealCoachWeeklyReportSummaryView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachWeeklyReportSummaryViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val inflaterView =
            LayoutMealCoachWeeklyReportSummaryViewBinding.inflate(inflater, this, true)
        binding = inflaterView
    }

    /**
     * The bar color always follows the grade. The tag's text and background take grade colors only
     * when needHighlight is true; otherwise they stay gray_500 on gray_100. A null grade from
     * toGrade falls back to the same grays. The tag shows the score truncated toward zero, so 87.9
     * becomes "87점".
     */
    fun updateMealScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.mealGraph.updateStyle(
            progress = score.toPercent(),
            barColor = score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = "${score.score.toInt()}점",
            tagTextColor = if (needHighlight) {
                score.toGrade()?.toTextColorRes() ?: R.color.gray_500
            } else {
                R.color.gray_500
            },
            tagBgColor = if (needHighlight) {
                score.toGrade()?.toBgColorRes() ?: R.color.gray_100
            } else {
                R.color.gray_100
            },
            text = "식단",
            isTextSmall = false
        )
    }

    /**
     * Same styling rules as updateMealScore, applied to waterGraph.
     */
    fun updateWaterScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.waterGraph.updateStyle(
            progress = score.toPercent(),
            barColor = score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = "${score.score.toInt()}점",
            tagTextColor = if (needHighlight) {
                score.toGrade()?.toTextColorRes() ?: R.color.gray_500
            } else {
                R.color.gray_500
            },
            tagBgColor = if (needHighlight) {
                score.toGrade()?.toBgColorRes() ?: R.color.gray_100
            } else {
                R.color.gray_100
            },
            text = "물",
            isTextSmall = false
        )
    }

    /**
     * Same styling rules as updateMealScore, applied to exerciseGraph; updateSleepScore below does
     * the same for sleepGraph.
     */
    fun updateExerciseScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.exerciseGraph.updateStyle(
            progress = score.toPercent(),
            barColor = score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = "${score.score.toInt()}점",
            tagTextColor = if (needHighlight) {
                score.toGrade()?.toTextColorRes() ?: R.color.gray_500
            } else {
                R.color.gray_500
            },
            tagBgColor = if (needHighlight) {
                score.toGrade()?.toBgColorRes() ?: R.color.gray_100
            } else {
                R.color.gray_100
            },
            text = "활동량",
            isTextSmall = false
        )
    }

    fun updateSleepScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.sleepGraph.updateStyle(
            progress = score.toPercent(),
            barColor = score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = "${score.score.toInt()}점",
            tagTextColor = if (needHighlight) {
                score.toGrade()?.toTextColorRes() ?: R.color.gray_500
            } else {
                R.color.gray_500
            },
            tagBgColor = if (needHighlight) {
                score.toGrade()?.toBgColorRes() ?: R.color.gray_100
            } else {
                R.color.gray_100
            },
            text = "수면",
            isTextSmall = false
        )
    }

    /**
     * A null day becomes a score of 0.0 out of 100, graded by get100ScoreGradeString(0.0). A
     * missing day is therefore drawn as zero, not skipped, and the list keeps its order and
     * length.
     */
    fun updateDailyScores(scoreList: List<Double?>) {
        binding.dailyTrendView.updateGraph(scoreList.map {
            AbsoluteScore(
                score = it ?: 0.0,
                totalScore = 100.0,
                grade = MealCoachRepository.get100ScoreGradeString(it ?: 0.0)
            )
        })
    }
}
