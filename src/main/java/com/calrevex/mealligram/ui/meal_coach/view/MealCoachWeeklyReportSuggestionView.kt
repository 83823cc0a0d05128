/*
 * Fills a weekly-report suggestion card. update writes the title and subtitle, then builds one
 * MealCoachWeeklyReportSuggestionItemView for each entry in suggestionList and appends it to
 * listLayout. The rows are created in code with only a context, so they go through the
 * single-argument constructor, which inflates their layout.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportSuggestionViewBinding

class MealCoachWeeklyReportSuggestionView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachWeeklyReportSuggestionViewBinding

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
            LayoutMealCoachWeeklyReportSuggestionViewBinding.inflate(inflater, this, true)
        binding = inflaterView
    }

    fun update(suggestions: MealCoachWeeklyReport.Suggestions) {
        binding.title.text = suggestions.title
        binding.subtitle.text = suggestions.message

        // Rows are appended without clearing listLayout first, so a second update call adds a
        // second copy of the list; an empty list adds nothing.
        for (list in suggestions.suggestionList) {
            val view = MealCoachWeeklyReportSuggestionItemView(context)
            view.update(list)
            binding.listLayout.addView(view)
        }
    }
}
