/*
 * Shows the level trend as the initial assessment followed by weekly levels, each drawn in a fixed
 * slot of the layout. The title counts weeks as the list size minus one.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportWeeklyTrendViewBinding

class MealCoachFinalReportWeeklyTrendView: ConstraintLayout {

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

    lateinit var binding: LayoutMealCoachFinalReportWeeklyTrendViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportWeeklyTrendViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(weeklyLevels: List<MealCoachLevel>, nickname: String) {
        // The first entry is the initial assessment, not a week
        binding.title.text = "${nickname}님의\n${weeklyLevels.size-1}주 추세는 이랬어요"

        // Only indices 0 to 3 are bound to slots: start, week 1, week 2 and week 3. Entries past
        // index 3 are ignored, and slots with no entry keep their layout state. With one entry,
        // the title counts 0 weeks.
        weeklyLevels.forEachIndexed { index,level->
            if(index == 0) {
                binding.start.updateStyle("사전 진단", level)
            }

            if(index == 1) {
                binding.week1Graph.updateStyle("1주차", level)
            }

            if(index == 2) {
                binding.week2Graph.updateStyle("2주차", level)
            }

            if(index == 3) {
                binding.week3Graph.updateStyle("3주차", level)
            }

        }

    }

}
