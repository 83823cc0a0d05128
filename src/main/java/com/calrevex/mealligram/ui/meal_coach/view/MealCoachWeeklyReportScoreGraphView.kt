/*
 * Renders a seven-day bar graph of scores, Monday through Sunday. updateGraph takes exactly seven
 * nullable scores and finds the week's highest positive percent and its lowest percent. It turns
 * each day into a GraphContent through getGraphContent, using those two extremes. It then pushes
 * each result to the matching day view through updateStyle, with the weekday label. The binding is
 * inflated in every constructor before any update.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportScoreGraphViewBinding

class MealCoachWeeklyReportScoreGraphView : ConstraintLayout {
    lateinit var binding : LayoutMealCoachWeeklyReportScoreGraphViewBinding
    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) { initView() }

    private fun initView() {
        binding = LayoutMealCoachWeeklyReportScoreGraphViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Per-day display values: process is the bar fill, barBgRes is the bar colour, and the last
     * three describe the score tag above the bar.
     */
    data class GraphContent(val process : Double, val barBgRes: Int, val tagText:String, val tagBgColorRes:Int, val tagTextColorRes:Int)

    fun updateGraph(scoreList : List<AbsoluteScore?>){
        /**
         * Any list that is not exactly seven entries long is ignored and the previous graph stays
         * on screen. Index 0 maps to Monday and index 6 to Sunday.
         */
        if(scoreList.size != 7) return
        /**
         * max ignores percents of zero or below, so it is null when no day has a positive percent.
         * min does keep zeros.
         */
        val max = scoreList.mapNotNull{ it?.toPercent() }.filter { it > 0 }.maxOrNull()
        val min = scoreList.mapNotNull{ it?.toPercent() }.minOrNull()
        val scoreGraph0 = getGraphContent(scoreList[0], min, max)
        val scoreGraph1 = getGraphContent(scoreList[1], min, max)
        val scoreGraph2 = getGraphContent(scoreList[2], min, max)
        val scoreGraph3 = getGraphContent(scoreList[3], min, max)
        val scoreGraph4 = getGraphContent(scoreList[4], min, max)
        val scoreGraph5 = getGraphContent(scoreList[5], min, max)
        val scoreGraph6 = getGraphContent(scoreList[6], min, max)

        binding.mon.updateStyle(
            progress = scoreGraph0.process,
            barColor = scoreGraph0.barBgRes,
            tagText = scoreGraph0.tagText,
            tagTextColor = scoreGraph0.tagTextColorRes,
            tagBgColor = scoreGraph0.tagBgColorRes,
            text = "월"
        )
        binding.tue.updateStyle(
            progress = scoreGraph1.process,
            barColor = scoreGraph1.barBgRes,
            tagText = scoreGraph1.tagText,
            tagTextColor = scoreGraph1.tagTextColorRes,
            tagBgColor = scoreGraph1.tagBgColorRes,
            text = "화"
        )
        binding.wed.updateStyle(
            progress = scoreGraph2.process,
            barColor = scoreGraph2.barBgRes,
            tagText = scoreGraph2.tagText,
            tagTextColor = scoreGraph2.tagTextColorRes,
            tagBgColor = scoreGraph2.tagBgColorRes,
            text = "수"
        )
        binding.thu.updateStyle(
            progress = scoreGraph3.process,
            barColor = scoreGraph3.barBgRes,
            tagText = scoreGraph3.tagText,
            tagTextColor = scoreGraph3.tagTextColorRes,
            tagBgColor = scoreGraph3.tagBgColorRes,
            text = "목"
        )
        binding.fri.updateStyle(
            progress = scoreGraph4.process,
            barColor = scoreGraph4.barBgRes,
            tagText = scoreGraph4.tagText,
            tagTextColor = scoreGraph4.tagTextColorRes,
            tagBgColor = scoreGraph4.tagBgColorRes,
            text = "금"
        )
        binding.sat.updateStyle(
            progress = scoreGraph5.process,
            barColor = scoreGraph5.barBgRes,
            tagText = scoreGraph5.tagText,
            tagTextColor = scoreGraph5.tagTextColorRes,
            tagBgColor = scoreGraph5.tagBgColorRes,
            text = "토"
        )
        binding.sun.updateStyle(
            progress = scoreGraph6.process,
            barColor = scoreGraph6.barBgRes,
            tagText = scoreGraph6.tagText,
            tagTextColor = scoreGraph6.tagTextColorRes,
            tagBgColor = scoreGraph6.tagBgColorRes,
            text = "일"
        )
    }
    /**
     * Null or unknown grades fall back to grey colours, and a missing score still gets a minimal
     * bar.
     */
    private fun getGraphContent(score : AbsoluteScore?, min : Double?, max : Double?) : GraphContent {
        // A missing score is treated as grade "F" before the enum lookup.
        val grade = score?.grade ?: "F"
        // valueOf throws IllegalArgumentException on an unmatched name, which is caught here so
        // that gradeEnum becomes null and grey colours are used.
        val gradeEnum : MealCoachDailyGuide.Grade? = try{
            MealCoachDailyGuide.Grade.valueOf(grade)
        }catch (e : IllegalArgumentException){
            null
        }
        // Highlight the day holding the best score (if high enough) or the lowest score (if low enough)
        val isHighlightTag = (score?.toPercent() == max && (score?.toPercent() ?: 0.0) >= 0.7) ||
                             (score?.toPercent() == min && (score?.toPercent() ?: 0.0) <= 0.70)
        return GraphContent(
            process = maxOf(0.08, score?.toPercent() ?: 0.08),
            barBgRes = gradeEnum?.toHighlightColorRes() ?: R.color.gray_500,
            tagText = "${if(score == null) "-" else "${score.score.toInt()}"}",
            tagBgColorRes = if(isHighlightTag && gradeEnum != null) gradeEnum.toBgColorRes() else R.color.gray_100,
            tagTextColorRes = if(isHighlightTag && gradeEnum != null) gradeEnum.toTextColorRes() else R.color.gray_500
        )
    }
}
