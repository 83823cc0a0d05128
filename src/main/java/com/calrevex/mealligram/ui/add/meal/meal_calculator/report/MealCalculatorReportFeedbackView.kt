/*
 * Custom ConstraintLayout that inflates its feedback layout into itself from each of the three
 * constructors and exposes the inflated children through the public binding.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.databinding.LayoutMealCalculatorReportFeedbackViewBinding

class MealCalculatorReportFeedbackView : ConstraintLayout {

    lateinit var binding: LayoutMealCalculatorReportFeedbackViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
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
        // Attaching with true makes the inflated children part of this view, so binding can be
        // used as soon as construction ends.
        binding =
            LayoutMealCalculatorReportFeedbackViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update() {

    }
}
