/*
 * Shows one medium category line: an icon chosen from the feedback type, a title, a score colored
 * by its sign, an optional total, and a fold arrow. The caller supplies all values through
 * updateView. The caller also reports the open state through openOrFold, which only swaps the
 * arrow icon and does not show or hide any content itself.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackType
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyMediumCategoryScoreViewBinding
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachDailyReportMediumCategoryScoreView: FrameLayout {
    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    lateinit var binding: LayoutMealCoachDailyMediumCategoryScoreViewBinding

    private fun initView() {
        binding = LayoutMealCoachDailyMediumCategoryScoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateView(feedbackType: MealCoachFeedbackType, title: String, score: Double, totalScore: Double) {
        binding.leftImage.setImageResource(feedbackType.toIconResId())
        binding.title.text = title
        // toInt truncates toward zero, so 4.9 shows "4점" and -2.7 shows "-2점". The color check
        // uses the unrounded value, so -0.5 shows "0점" in pink.
        binding.scoreText.text = "${score.toInt()}점"
        binding.scoreText.setTextColorRes( if (score < 0) R.color.pink_300 else R.color.gray_800)

        // A total score of -1 means there is no total to show
        binding.totalScoreText.text = if (totalScore == -1.0) "" else " /${totalScore.toInt()}점"
    }

    fun openOrFold(isOpen: Boolean) {
        binding.btnFold.setImageResource(if (isOpen) R.drawable.icon_general_arrow_up else R.drawable.icon_general_arrow_down)
    }

}
