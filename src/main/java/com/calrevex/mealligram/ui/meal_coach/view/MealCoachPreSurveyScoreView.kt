package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportScoreViewBinding

/**
 * Four-part score card. Each update() call overwrites every text, icon and graph it sets, so the
 * same view can be updated again.
 */
class MealCoachPreSurveyScoreView : ConstraintLayout {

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
     * Assigned by initView() in every constructor, so it is always set before update() can run.
     */
    lateinit var binding: LayoutMealCoachPreSurveyReportScoreViewBinding

    private fun initView() {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding =
            LayoutMealCoachPreSurveyReportScoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(scoreDetail: MealCoachPreSurveyReport.ScoreDetail){
        // toInt() truncates, so a score of 87.9 shows as 87.
        binding.title2.text = "100점 만점에 ${scoreDetail.score.toInt()}점"

        binding.mealScore.icon.setImageResource(R.drawable.icon_meal_color_24)
        binding.exerciseScore.icon.setImageResource(R.drawable.icon_exercise_color_24)
        binding.waterScore.icon.setImageResource(R.drawable.icon_water_color_24)
        binding.sleepScore.icon.setImageResource(R.drawable.icon_sleep_color_24)

        binding.mealScore.title.text = "식습관"
        binding.exerciseScore.title.text = "활동량"
        binding.waterScore.title.text = "물 마시기"
        binding.sleepScore.title.text = "수면 습관"

        // Type keys must match exactly, including case. If a type repeats, the first entry wins; a
        // missing type gives null.
        val mealScore = scoreDetail.scores.firstOrNull { it.type == "meal" }
        val exerciseScore = scoreDetail.scores.firstOrNull { it.type == "exercise" }
        val waterScore = scoreDetail.scores.firstOrNull { it.type == "water" }
        val sleepScore = scoreDetail.scores.firstOrNull { it.type == "sleep" }

        // A missing category still shows its row, with zero totals and scores.
        binding.mealScore.totalScore.text = "/${mealScore?.totalScore?.toInt() ?: 0}점"
        binding.exerciseScore.totalScore.text = "/${exerciseScore?.totalScore?.toInt() ?: 0}점"
        binding.waterScore.totalScore.text = "/${waterScore?.totalScore?.toInt() ?: 0}점"
        binding.sleepScore.totalScore.text = "/${sleepScore?.totalScore?.toInt() ?: 0}점"

        binding.mealScore.score.text = "${mealScore?.score?.toInt() ?: 0} "
        binding.exerciseScore.score.text = "${exerciseScore?.score?.toInt() ?: 0} "
        binding.waterScore.score.text = "${waterScore?.score?.toInt() ?: 0} "
        binding.sleepScore.score.text = "${sleepScore?.score?.toInt() ?: 0} "

        // With no entry for the type, the graph uses a fixed 0.08 fill, gray colors and the "오류"
        // label instead of a grade.
        binding.mealGraph.updateStyle(
            percent = mealScore?.toPercent() ?: 0.08,
            highlightColorRes = mealScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            label = mealScore?.toGrade()?.toGradeText() ?: "오류",
            labelTextColorRes = mealScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            labelBgColorRes = mealScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            title = "식습관",
            inverseSelection = false
        )

        // The four graph blocks differ only in their source entry and title. The titles repeat the
        // row titles set above.
        binding.waterGraph.updateStyle(
            percent = waterScore?.toPercent() ?: 0.08,
            highlightColorRes = waterScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            label = waterScore?.toGrade()?.toGradeText() ?: "오류",
            labelTextColorRes = waterScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            labelBgColorRes = waterScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            title = "물 마시기",
            inverseSelection = false
        )

        binding.exerciseGraph.updateStyle(
            percent = exerciseScore?.toPercent() ?: 0.08,
            highlightColorRes = exerciseScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            label = exerciseScore?.toGrade()?.toGradeText() ?: "오류",
            labelTextColorRes = exerciseScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            labelBgColorRes = exerciseScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            title = "활동량",
            inverseSelection = false
        )

        binding.sleepGraph.updateStyle(
            percent = sleepScore?.toPercent() ?: 0.08,
            highlightColorRes = sleepScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            label = sleepScore?.toGrade()?.toGradeText() ?: "오류",
            labelTextColorRes = sleepScore?.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            labelBgColorRes = sleepScore?.toGrade()?.toBgColorRes() ?: R.color.gray_100,
            title = "수면 습관",
            inverseSelection = false
        )
    }

}
