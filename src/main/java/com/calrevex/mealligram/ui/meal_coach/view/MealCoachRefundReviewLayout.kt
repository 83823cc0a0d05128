/*
 * Inflates the refund review layout into this ConstraintLayout once at construction and exposes
 * the generated binding. There is no update method, so callers fill its views through binding
 * directly.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.databinding.LayoutMealCoachRefundReviewBinding

class MealCoachRefundReviewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: LayoutMealCoachRefundReviewBinding
    init {
        initView()
    }
    private fun initView() {
        binding = LayoutMealCoachRefundReviewBinding.inflate(LayoutInflater.from(context),this,true)
    }
}
