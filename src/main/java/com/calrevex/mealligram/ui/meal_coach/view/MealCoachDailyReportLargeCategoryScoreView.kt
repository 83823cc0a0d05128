/*
 * Shows one large category score row: a left image, a title, a score text and a total text, plus
 * an optional question-mark icon. Every constructor inflates the binding, and updateView then
 * fills all five parts in a single call.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyLargeCategoryScoreViewBinding
import kotlin.math.roundToInt

class MealCoachDailyReportLargeCategoryScoreView: FrameLayout {
    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    lateinit var binding: LayoutMealCoachDailyLargeCategoryScoreViewBinding

    private fun initView() {
        binding =
            LayoutMealCoachDailyLargeCategoryScoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * roundToInt rounds ties upward, and it throws on NaN. With score 72.5, total 100 and
     * isAverage true, the row reads "평균 73점 " then "/100점". The trailing space separates the two
     * texts. The image is set as a background, not as image content.
     */
    fun updateView(@DrawableRes imageRes: Int, title: String, score: AbsoluteScore, showQuestionMark: Boolean = false, isAverage: Boolean = false) {
        binding.leftImage.setBackgroundResource(imageRes)
        binding.title.text = title
        binding.scoreText.text = "${if (isAverage) "평균 " else ""}${score.score.roundToInt()}점 "
        binding.totalScoreText.text = "/${score.totalScore.roundToInt()}점"
        binding.questionMark.visibility = if (showQuestionMark) View.VISIBLE else View.GONE
    }

}
