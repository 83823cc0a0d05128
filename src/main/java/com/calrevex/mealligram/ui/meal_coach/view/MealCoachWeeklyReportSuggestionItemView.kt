/*
 * A custom ConstraintLayout row that shows one weekly-report suggestion as an icon plus a message,
 * inflating its layout into itself. Every constructor calls initView, so binding is set before
 * update can run.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportSuggestionItemViewBinding

class MealCoachWeeklyReportSuggestionItemView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachWeeklyReportSuggestionItemViewBinding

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

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val inflaterView =
            LayoutMealCoachWeeklyReportSuggestionItemViewBinding.inflate(inflater, this, true)
        binding = inflaterView
    }

    fun update(item: MealCoachWeeklyReport.Suggestions.SuggestionList) {
        // The icon is picked from the suggestion's type through toSmallIconResId, while the text
        // is the message as given.
        binding.image.setImageResource(item.type.toSmallIconResId())
        binding.text.text = item.message
    }
}
