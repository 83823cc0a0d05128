/*
 * Fills a score summary from one ScoreDetail: an overall headline, then four fixed categories
 * (meal, exercise, water, sleep), each with a row of icon, label, score and total, plus a graph
 * bar. The layout is inflated once at construction into binding, and update rewrites every field
 * on each call, so it can be called again with new data. Each category is looked up in scores by
 * its type string. A missing category shows zeros and a gray fallback bar.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportScoreViewBinding

class MealCoachPreSurveyScoreView : ConstraintLayout {

    /**
     * All three constructors call initView, so binding is ready whether the view is built in code
     * or inflated from XML.
     */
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

    /**
     * Assigned during construction by initView. It is public, so callers can reach the child views
     * directly.
     */
    lateinit var binding: LayoutMealCoachPreSurveyReportScoreViewBinding

    private fun initView() {
        binding =
            LayoutMealCoachPreSurveyReportScoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(scoreDetail: MealCoachPreSurveyReport.ScoreDetail){
        // If score carries a fraction, toInt truncates it rather than rounding, so 87.9 shows as
        // 87.
        binding.title2.text = "100점 만점에 ${scoreDetail.score.toInt()}점"

        // Icons and labels are fixed per slot and do not depend on the data. They are still reset
        // on every update.
        binding.mealScore.icon.setImageResource(R.drawable.icon_meal_color_24)
        binding.exerciseScore.icon.setImageResource(R.drawable.icon_exercise_color_24)
        binding.waterScore.icon.setImageResource(R.drawable.icon_water_color_24)
        binding.sleepScore.icon.setImageResource(R.drawable.icon_sleep_color_24)

        binding.mealScore.title.text = "식습관"
        binding.exerciseScore.title.text = "활동량"
        binding.waterScore.title.text = "물 마시기"
        binding.sleepScore.title.text = "수면 습관"

        // Matching is an exact string comparison on type. Only the first entry of each type is
        // used, later duplicates are ignored, and an unmatched or differently spelled type leaves
        // the category null.
        val mealScore = scoreDetail.scores.firstOrNull { it.type == "meal" }
        val exerciseScore = scoreDetail.scores.firstOrNull { it.type == "exercise" }
        val waterScore = scoreDetail.scores.firstOrNull { it.type == "water" }
        val sleepScore = scoreDetail.scores.firstOrNull { it.type == "sleep" }

        // A null category or a null totalScore both collapse to 0, rendering "/0점".
        binding.mealScore.totalScore.text = "/${mealScore?.totalScore?.toInt() ?: 0}점"
        binding.exerciseScore.totalScore.text = "/${exerciseScore?.totalScore?.toInt() ?: 0}점"
        binding.waterScore.totalScore.text = "/${waterScore?.totalScore?.toInt() ?: 0}점"
        binding.sleepScore.totalScore.text = "/${sleepScore?.totalScore?.toInt() ?: 0}점"

        // The trailing space keeps the score apart from the adjacent total text.
        binding.mealScore.score.text = "${mealScore?.score?.toInt() ?: 0} "
        binding.exerciseScore.score.text = "${exerciseScore?.score?.toInt() ?: 0} "
        binding.waterScore.score.text = "${waterScore?.score?.toInt() ?: 0} "
        binding.sleepScore.score.text = "${sleepScore?.score?.toInt() ?: 0} "

        // When the category is missing, every argument falls back: progress 0.08, gray bar and tag
        // colors, and the fixed "오류" tag text. toGrade is called separately for each styling
        // argument, and each call is made on the same score entry.
        binding.mealGraph.updateStyle(
            progress = mealScore?.toPercent() ?: 0.08,
            barColor = mealScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = mealScore?.toGrade()?.toGradeText() ?: "오류",
            tagTextColor = mealScore?.toGrade()?.toTextColorRes() ?: R.color.gray_500,
            tagBgColor = mealScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            text = "식습관",
            isTextSmall = false
        )

        binding.waterGraph.updateStyle(
            progress = waterScore?.toPercent() ?: 0.08,
            barColor = waterScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = waterScore?.toGrade()?.toGradeText() ?: "오류",
            tagTextColor = waterScore?.toGrade()?.toTextColorRes() ?: R.color.gray_500,
            tagBgColor = waterScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            text = "물 마시기",
            isTextSmall = false
        )

        binding.exerciseGraph.updateStyle(
            progress = exerciseScore?.toPercent() ?: 0.08,
            barColor = exerciseScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = exerciseScore?.toGrade()?.toGradeText() ?: "오류",
            tagTextColor = exerciseScore?.toGrade()?.toTextColorRes() ?: R.color.gray_500,
            tagBgColor = exerciseScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            text = "활동량",
            isTextSmall = false
        )

        binding.sleepGraph.updateStyle(
            progress = sleepScore?.toPercent() ?: 0.08,
            barColor = sleepScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = sleepScore?.toGrade()?.toGradeText() ?: "오류",
            tagTextColor = sleepScore?.toGrade()?.toTextColorRes() ?: R.color.gray_500,
            tagBgColor = sleepScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            text = "수면 습관",
            isTextSmall = false
        )
    }

}
