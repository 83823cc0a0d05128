/*
 * Shows one promise as a card, with a tag label and a text body. Every constructor inflates the
 * layout, and update fills both parts.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportPromiseViewBinding

class MealCoachFinalReportPromiseView: FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private lateinit var binding: LayoutMealCoachFinalReportPromiseViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportPromiseViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces content.text, while the tag is set through the tag view's own updateText.
     */
    fun update(tagText: String, content: String) {
        binding.tagView.updateText(tagText)
        binding.content.text = content
    }
}
