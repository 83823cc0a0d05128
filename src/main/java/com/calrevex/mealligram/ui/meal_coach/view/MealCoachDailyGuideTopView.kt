/*
 * A header view for the daily guide that inflates its layout when constructed. updateDay writes
 * the nickname and day label, and updateScore fills four category cards (meal, exercise, water,
 * sleep) from summaries matched by type string. updateScore also sets the overall score text, a
 * progress bar and a prompt from MealCoachRepository. The two update methods write separate views,
 * so they can be called in either order.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyGuideTopViewBinding
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class MealCoachDailyGuideTopView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachDailyGuideTopViewBinding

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
        binding = LayoutMealCoachDailyGuideTopViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun updateDay(nickname: String, day: Int) {
        // For example, the nickname "Min" and day 3 give "Min님의 3일차".
        binding.day.text = "${nickname}님의 ${day}일차"
    }

    fun updateScore(score: Int, scoreSummaries: List<MealCoachDailyGuide.Summary>) {
        // find returns the first summary with a matching type; a type missing from the list stays
        // null, and its card then shows 0.
        val mealScoreSummary: MealCoachDailyGuide.Summary? =
            scoreSummaries.find { it.type == "meal" }

        val exerciseScoreSummary: MealCoachDailyGuide.Summary? =
            scoreSummaries.find { it.type == "exercise" }

        val waterScoreSummary: MealCoachDailyGuide.Summary? =
            scoreSummaries.find { it.type == "water" }

        val sleepScoreSummary: MealCoachDailyGuide.Summary? =
            scoreSummaries.find { it.type == "sleep" }

        // Icons and titles are fixed and are rewritten on every call.
        binding.mealScore.icon.setImageResource(R.drawable.icon_meal_color_24)
        binding.exerciseScore.icon.setImageResource(R.drawable.icon_exercise_color_24)
        binding.waterScore.icon.setImageResource(R.drawable.icon_water_color_24)
        binding.sleepScore.icon.setImageResource(R.drawable.icon_sleep_color_24)

        binding.mealScore.title.text = "식습관"
        binding.exerciseScore.title.text = "활동량"
        binding.waterScore.title.text = "물 마시기"
        binding.sleepScore.title.text = "수면 습관"

        // Scores are rounded to the nearest whole number, for example 12.6 becomes "13 ", and a
        // missing summary shows "0 ". The trailing space separates the score from the total label.
        binding.mealScore.score.text = "${mealScoreSummary?.score?.roundToInt() ?: 0} "
        binding.exerciseScore.score.text = "${exerciseScoreSummary?.score?.roundToInt() ?: 0} "
        binding.waterScore.score.text = "${waterScoreSummary?.score?.roundToInt() ?: 0} "
        binding.sleepScore.score.text = "${sleepScoreSummary?.score?.roundToInt() ?: 0} "

        // The total is shown unrounded after a slash, for example 25 becomes "/25점".
        binding.mealScore.totalScore.text = "/${mealScoreSummary?.totalScore ?: 0}점"
        binding.exerciseScore.totalScore.text = "/${exerciseScoreSummary?.totalScore ?: 0}점"
        binding.waterScore.totalScore.text = "/${waterScoreSummary?.totalScore ?: 0}점"
        binding.sleepScore.totalScore.text = "/${sleepScoreSummary?.totalScore ?: 0}점"

        binding.score.text = "${score}점"
        // The score is clamped to the range 5 to 100, so 0 shows as 5, 120 shows as 100, and 42
        // stays 42.
        binding.completion.setProgress(min(100, max(score, 5)))

        // The repository picks the prompt text from the unclamped score, converted to Double.
        binding.nextScoreText.text = MealCoachRepository.getScoreInduceText(context, score.toDouble())
    }
}
