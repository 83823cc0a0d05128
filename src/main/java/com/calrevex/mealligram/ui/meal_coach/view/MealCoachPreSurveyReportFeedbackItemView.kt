/*
 * A single feedback row made of a colored dot, a title and body text. One update overload takes a
 * graded feedback item and colors the dot and title from its grade, falling back to gray_800 when
 * toGrade returns null. The other overload takes a tip item and always uses gray_800. Both end by
 * setting the bottom padding that separates rows.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport.FeedbackInfo
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport.Tip.TipItem
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportFeedbackItemViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachPreSurveyReportFeedbackItemView : ConstraintLayout{

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    lateinit var binding : LayoutMealCoachPreSurveyReportFeedbackItemViewBinding

    private fun initView() {
        binding = LayoutMealCoachPreSurveyReportFeedbackItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)
    }

    fun update(
        item: FeedbackInfo.FeedbackItemInfo,
        isLast : Boolean = false
    ) {

        binding.title.text = item.title
        binding.content.text = item.content

        binding.dot.setCardBackgroundColor(ContextCompat.getColor(
            context,
            item.toGrade()?.toHighlightColorRes() ?: R.color.gray_800
        ))

        binding.title.setTextColorRes(
            item.toGrade()?.toTextColorRes() ?: R.color.gray_800
        )

        // setPadding also resets left, top and right padding to 0. The bottom is 1dp between rows
        // and 0 for the last row; for example, isLast = false gives dpToPx(context, 1) pixels.
        setPadding(0,0,0,dpToPx(context, if(isLast) 0 else 1))
    }

    /**
     * Tip items are given no grade here, so the dot and title stay gray_800 whatever the content.
     */
    fun update(
        item: TipItem,
        isLast : Boolean = false
    ) {

        binding.title.text = item.title
        binding.content.text = item.content

        binding.dot.setCardBackgroundColor(ContextCompat.getColor(
            context,
            R.color.gray_800
        ))

        binding.title.setTextColorRes(
            R.color.gray_800
        )

        setPadding(0,0,0,dpToPx(context, if(isLast) 0 else 1))
    }
}
