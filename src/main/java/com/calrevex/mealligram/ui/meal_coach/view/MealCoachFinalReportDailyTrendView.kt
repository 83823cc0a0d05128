/*
 * Shows a grid of daily scores and a count of days in each score band, with rows added to
 * dailyScoreLayout. Every constructor inflates the binding, so it is ready before update is
 * called. update first builds one row for each seven days, pads a short last row with blank views,
 * and then sets the three band counts.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportDailyTrendViewBinding
import com.calrevex.mealligram.extension.dpToPx

class MealCoachFinalReportDailyTrendView: ConstraintLayout {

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

    lateinit var binding: LayoutMealCoachFinalReportDailyTrendViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportDailyTrendViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(list: List<Double?>, nickname: String) {
        binding.title.text = "${nickname}님의\n${list.size}일은 이랬어요"

        // One row per week of seven days
        list.chunked(7).forEachIndexed { index, chunk ->
            val layout = LinearLayoutCompat(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = context.dpToPx(8f)
                }
            }

            chunk.forEachIndexed { subIndex,score->
                val scoreView = MealCoachFinalDailyScoreView(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                    // The label is the day number counted from 1 across all rows. For example, in
                    // the second chunk (index 1), subIndex 2 gives 1*7+2+1 = 10. A null score is
                    // drawn as 0.0.
                    updateStyle("${index*7+subIndex+1}", score ?: 0.0)
                }
                layout.addView(scoreView)
            }

            // Each cell has weight 1, so padding a short row with weighted blank views keeps its
            // cells as wide as the cells in a full row. For example, ten days give a second row of
            // 3 score cells plus 4 blanks.
            if(layout.childCount < 7) {
                val noDataSize = 7 - layout.childCount
                for(i in 1..noDataSize) {
                    layout.addView(getEmptyView())
                }
            }
            binding.dailyScoreLayout.addView(layout)
        }

        // Nulls count as 0.0, so missing days fall in the under-40 band. The bands are 70 and up,
        // 40 up to 70, and under 40, and they do not overlap.
        list.filter { (it ?: 0.0) >= 70.0 }.size.let {
            binding.goodCount.text ="${it.toString()}일"
        }

        list.filter { (it ?: 0.0) >= 40.0 && (it ?: 0.0) < 70.0 }.size.let {
            binding.sosoCount.text ="${it.toString()}일"
        }

        list.filter { (it ?: 0.0) < 40.0 }.size.let {
            binding.badCount.text ="${it.toString()}일"
        }
    }

    private fun getEmptyView(): View {

        return View(context).apply {
             layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
        }
    }

}
