/*
 * Custom ConstraintLayout that inflates its own layout in every constructor, then renders a survey
 * report's goal section each time update is called. The title joins the goal level text with the
 * summed goalScore of all tips. Four graph bars each look up their tip by type string and switch
 * colours and tag text between a done and a not-done state. A level badge is set, and a goal line
 * is placed by vertical bias. Repeated update calls overwrite every view.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportGoalViewBinding
import com.calrevex.mealligram.ui.common.TagBarGraph

class MealCoachPreSurveyReportGoalView : ConstraintLayout {
    /**
     * Assigned by initView from each constructor, so it is ready before any update call.
     */
    lateinit var binding: LayoutMealCoachPreSurveyReportGoalViewBinding
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // attachToParent is true, so the inflated children are added directly under this view.
        binding = LayoutMealCoachPreSurveyReportGoalViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun update(data: MealCoachPreSurveyReport) {
        binding.title1.text = "${data.levelDetail.goalLevel.text}레벨 달성을 위한"
        // toInt truncates the summed Double, so tips with goal scores 30.5 and 40.0 show 70.
        binding.title2.text = "목표 점수 ${data.tips.sumOf { it.goalScore }.toInt()}점"

        // firstOrNull keeps only the first tip of each type, and leaves null when the type is
        // absent.
        val mealTip = data.tips.firstOrNull { it.type == "meal" }
        val exerciseTip = data.tips.firstOrNull { it.type == "exercise" }
        val waterTip = data.tips.firstOrNull { it.type == "water" }
        val sleepTip = data.tips.firstOrNull { it.type == "sleep" }

        // toInt applies only to score, so goal 10.0 with score 9.7 gives 10.0 - 9 = 1.0, which is
        // not done. A missing tip gives 0.0 - 0 = 0 and counts as done.
        val isMealDone = (mealTip?.goalScore ?: 0.0) - (mealTip?.score ?: 0.0).toInt() <= 0
        val isWaterDone = (waterTip?.goalScore ?: 0.0) - (waterTip?.score ?: 0.0).toInt() <= 0
        val isExerciseDone = (exerciseTip?.goalScore ?: 0.0) - (exerciseTip?.score ?: 0.0).toInt() <= 0
        val isSleepDone = (sleepTip?.goalScore ?: 0.0) - (sleepTip?.score ?: 0.0).toInt() <= 0

        binding.mealGraph.updateStyle(
            progress = mealTip?.toPercent() ?: 0.08,
            barColor = if (isMealDone) R.color.sub_blue_400 else R.color.pink_300,
            tagText = if (isMealDone) "충분" else "부족",
            tagTextColor = if (isMealDone) R.color.sub_blue_700 else R.color.pink_300,
            tagBgColor = if (isMealDone) R.color.shine_sub_blue else R.color.shine_pink,
            text = "식습관",
            isTextSmall = false,
        )

        binding.waterGraph.updateStyle(
            progress = waterTip?.toPercent() ?: 0.08,
            barColor = if (isWaterDone) R.color.sub_blue_400 else R.color.pink_300,
            tagText = if (isWaterDone) "충분" else "부족",
            tagTextColor = if (isWaterDone) R.color.sub_blue_700 else R.color.pink_300,
            tagBgColor = if (isWaterDone) R.color.shine_sub_blue else R.color.shine_pink,
            text = "물 마시기",
            isTextSmall = false,
        )

        binding.exerciseGraph.updateStyle(
            progress = exerciseTip?.toPercent() ?: 0.08,
            barColor = if (isExerciseDone) R.color.sub_blue_400 else R.color.pink_300,
            tagText = if (isExerciseDone) "충분" else "부족",
            tagTextColor = if (isExerciseDone) R.color.sub_blue_700 else R.color.pink_300,
            tagBgColor = if (isExerciseDone) R.color.shine_sub_blue else R.color.shine_pink,
            text = "활동량",
            isTextSmall = false,
        )

        binding.sleepGraph.updateStyle(
            progress = sleepTip?.toPercent() ?: 0.08,
            barColor = if (isSleepDone) R.color.sub_blue_400 else R.color.pink_300,
            tagText = if (isSleepDone) "충분" else "부족",
            tagTextColor = if (isSleepDone) R.color.sub_blue_700 else R.color.pink_300,
            tagBgColor = if (isSleepDone) R.color.shine_sub_blue else R.color.shine_pink,
            text = "수면 습관",
            isTextSmall = false,
        )

        binding.badgeView.setImageResource(data.levelDetail.goalLevel.reportBadge16())

        val lineViewParams = (binding.lineView.layoutParams as LayoutParams)
        // The line moves up as the summed goal score grows. A total of 70 gives bias 0.3, and a
        // total of 0 pins the line to the bottom at 1.0.
        lineViewParams.verticalBias = 1.0f - (data.tips.sumOf { it.goalScore }.toFloat() / 100f)
        // The params are assigned back so the view picks up the changed bias.
        binding.lineView.layoutParams = lineViewParams
    }
}
