/*
 * A bar-graph view for one meal-coach level. Construction inflates the bar layout into this
 * FrameLayout. updateStyle then colors the bar, sets the badge image and the caption, and sizes
 * the bar height from the level's score. The height is applied by a runnable posted to the main
 * looper 100 ms later, so the color, badge and text change at once and the height follows.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams

import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.databinding.ItemMealCoachLevelBarGraphBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat

import kotlin.math.max
import kotlin.math.min

class MealCoachLevelGraph : FrameLayout {

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    private lateinit var binding: ItemMealCoachLevelBarGraphBinding

    private fun initView() {
        // These params are set during construction, so a parent that adds this view with its own
        // params replaces them, gravity included.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        this.layoutParams = layoutParams

        binding = ItemMealCoachLevelBarGraphBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)
    }


    fun updateStyle(text : String, level : MealCoachLevel) {

        binding.root.also { root ->
            root.context.also { context ->
                binding.foregroundBar.setCardBackgroundColor(
                    getColorCompat(context,level.highlightColor()))

                binding.levelBadge.setImageResource(level.badgeImage32())

                binding.bottomText.text = text

                // Bar height scales with the level score, clamped to 8%..100% of 100dp
                Handler(Looper.getMainLooper()).postDelayed({
                    // Example: a score of 50 gives 100dp × 0.5 = 50dp in pixels. A score of 3 is
                    // raised to the 0.08 floor, giving 8dp, and a score of 150 is capped at 1.0,
                    // giving 100dp.
                    val heightVal = dpToPx(context,100) *
                            min(1.0, max(0.08, level.toScore() / 100))

                    binding.foregroundBar.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = heightVal.toInt()
                    }
                },100)
            }
        }


    }
}
