/*
 * Shows one label-and-value cell with an optional right arrow, which the detail view uses as a
 * meal score card. update sets the arrow, value and title. When the value carries the " / 5점" or "
 * / 1400mL" suffix, only that suffix is drawn in gray_500, and the number before it keeps the
 * default text color.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding
import com.calrevex.mealligram.extension.getColorCompat

class MealCoachDailyGuideRawDataItemRawDataView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding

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
        binding = LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun update(
        title: String,
        content: String,
        showArrow: Boolean = false,
    ) {
        binding.rightArrow.isVisible = showArrow
        // Grey out the unit suffix after the value
        if (content.contains(" / 5점")) {
            val spannable = SpannableString(content)
            val color = getColorCompat(context, R.color.gray_500)
            // indexOf finds the first occurrence, so only that one suffix gets the span.
            val startIndex = content.indexOf(" / 5점")
            // 5 is the character count of " / 5점", so the span covers exactly the suffix. For
            // example, "4.5 / 5점" gives startIndex 3 and a span from 3 to 8, which leaves "4.5"
            // uncolored.
            val length = 5
            val colorSpan = ForegroundColorSpan(color)
            spannable.setSpan(
                colorSpan,
                startIndex,
                startIndex + length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.content.text = spannable
        } else if (content.contains(" / 1400mL")) {
            val spannable = SpannableString(content)
            val color = getColorCompat(context, R.color.gray_500)
            val startIndex = content.indexOf(" / 1400mL")
            // 9 is the character count of " / 1400mL". This branch runs only when " / 5점" is
            // absent, so a string with both suffixes greys only the 5점 part.
            val length = 9
            val colorSpan = ForegroundColorSpan(color)
            spannable.setSpan(
                colorSpan,
                startIndex,
                startIndex + length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.content.text = spannable
        } else {
            // Any other value is shown as plain text with no span.
            binding.content.text = content
        }
        binding.title.text = title
    }
}
