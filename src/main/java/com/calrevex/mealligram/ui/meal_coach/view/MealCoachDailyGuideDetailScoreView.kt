/*
 * Renders one feedback category's score as a compact row: an icon and title from the feedback
 * type, the rounded score over the total, and text and background colors picked by the letter
 * grade. Each constructor inflates the layout, and callers then call updateScore to fill it.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.databinding.LayoutMealCoachDetailScoreViewBinding
import com.calrevex.mealligram.extension.setTextColorRes
import kotlin.math.roundToInt

class MealCoachDailyGuideDetailScoreView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachDetailScoreViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = LayoutMealCoachDetailScoreViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun updateScore(
        type: MealCoachDailyGuide.FeedbackType,
        feedback: MealCoachDailyGuide.ScoreDetail.Feedback
    ) {
        binding.icon.setImageResource(type.toIcon16ResId())
        binding.title.text = type.toText()
        // Only the earned score is rounded, e.g. score 7.6 with totalScore 10 gives "8 /10점".
        binding.scoreText.text = "${feedback.score.roundToInt()} /${feedback.totalScore}점"
        // The grade arrives as a string, and one that matches no Grade constant becomes null
        // instead of throwing. The text and the background then both fall back to gray_500.
        val grade = try {
            MealCoachDailyGuide.Grade.valueOf(feedback.grade)
        } catch (e: IllegalArgumentException) {
            null
        }
        binding.scoreText.setTextColorRes(
            grade?.toTextColorRes() ?: R.color.gray_500
        )
        binding.scoreBackground.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                grade?.toBgColorRes() ?: R.color.gray_500,
            )
        )
    }
}
