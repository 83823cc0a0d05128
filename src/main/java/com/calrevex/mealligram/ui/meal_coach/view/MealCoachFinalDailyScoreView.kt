/*
 * Shows one day's label and truncated score on a circle whose color reflects the score band, sized
 * to its content and centered when its parent is a FrameLayout.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemMealCoachFinalDailyScoreViewBinding
import com.calrevex.mealligram.extension.getColorCompat

class MealCoachFinalDailyScoreView : FrameLayout {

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


    private lateinit var binding: ItemMealCoachFinalDailyScoreViewBinding

    private fun initView() {
        // These FrameLayout params last only until a parent adds the view with its own layout
        // params, which replace them.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        binding = ItemMealCoachFinalDailyScoreViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun updateStyle(
        day: String,
        score: Double,
    ) {
        binding.dayText.text = day
        binding.scoreText.text = "${score.toInt()}"
        binding.circle.setCardBackgroundColor(
            getColorCompat(
                context,
                when {
                    // The color tests the raw score while the text truncates it, so 69.9 reads 69
                    // on an orange circle and 70.0 turns mint; anything below 40, including
                    // negatives, is pink.
                    score >= 70 -> R.color.mint_300
                    score >= 40 -> R.color.orange_300
                    else -> R.color.pink_300
                }
            )
        )
    }

}
