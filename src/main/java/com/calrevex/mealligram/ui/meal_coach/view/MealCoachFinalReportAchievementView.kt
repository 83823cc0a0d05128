/*
 * Renders one achievement card made of an emoji, a line of content and a colored card background.
 * The single update method sets all three. Its isEmpty flag switches the card between a muted gray
 * placeholder look and the regular look with dark text on a blue background.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportAchievementViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachFinalReportAchievementView : FrameLayout {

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


    private lateinit var binding: LayoutMealCoachFinalReportAchievementViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportAchievementViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * isEmpty defaults to false, so callers that pass only emoji and content get the filled style;
     * each call sets both colors, so a reused card can move between the two styles.
     */
    fun update(
        emoji: String,
        content: String,
        isEmpty: Boolean = false,
    ) {
        binding.emojiText.text = emoji
        binding.content.text = content
        binding.content.setTextColorRes(if (isEmpty) R.color.gray_500 else R.color.gray_800)
        binding.background.setCardBackgroundColor(
            getColorCompat(
                context,
                if (isEmpty) R.color.gray_100 else R.color.shine_sub_blue
            )
        )
    }

}
