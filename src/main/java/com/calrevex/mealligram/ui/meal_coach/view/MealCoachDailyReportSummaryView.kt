/*
 * Builds a daily report summary card from an inflated layout that holds four score graphs and two
 * feedback lists. Each of the four score methods maps one AbsoluteScore onto its own graph through
 * the same updateStyle call. They differ only in which graph and which label text they pass.
 * updateFeedbackList rebuilds the good and bad lists from scratch on every call and creates one
 * text row per entry through getTextView. Every constructor creates the binding, so the update
 * methods can be called as soon as the view exists.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyReportSummaryViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachDailyReportSummaryView : ConstraintLayout {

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

    /**
     * Assigned by initView in each constructor; it is public, so callers can also reach the
     * inflated child views directly.
     */
    lateinit var binding: LayoutMealCoachDailyReportSummaryViewBinding

    private fun initView() {
        binding = LayoutMealCoachDailyReportSummaryViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Grade colors come from score.toGrade(); when that returns null, the graph falls back to
     * gray_500 for the highlight and gray_100 for the background. The highlight color is graded
     * regardless of needHighlight, but the text and background colors are graded only when it is
     * true. The shown number truncates the score toward zero, so 79.9 displays as 79.
     */
    fun updateMealScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.mealGraph.updateStyle(
            score.toPercent(),
            score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            "${score.score.toInt()}점",
            if (needHighlight) score.toGrade()?.toTextColorRes()
                ?: R.color.gray_500 else R.color.gray_500,
            if (needHighlight) score.toGrade()?.toBgColorRes() ?: R.color.gray_100 else R.color.gray_100,
            "식단",
            false
        )
    }

    /**
     * Same mapping as updateMealScore, applied to the water graph with its own label.
     */
    fun updateWaterScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.waterGraph.updateStyle(
            score.toPercent(),
            score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            "${score.score.toInt()}점",
            if (needHighlight) score.toGrade()?.toTextColorRes()
                ?: R.color.gray_500 else R.color.gray_500,
            if (needHighlight) score.toGrade()?.toBgColorRes() ?: R.color.gray_100 else R.color.gray_100,
            "물",
            false
        )
    }


    /**
     * Same mapping as updateMealScore, applied to the exercise graph.
     */
    fun updateExerciseScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.exerciseGraph.updateStyle(
            score.toPercent(),
            score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            "${score.score.toInt()}점",
            if (needHighlight) score.toGrade()?.toTextColorRes()
                ?: R.color.gray_500 else R.color.gray_500,
            if (needHighlight) score.toGrade()?.toBgColorRes() ?: R.color.gray_100 else R.color.gray_100,
            "활동량",
            false
        )
    }

    /**
     * Same mapping as updateMealScore, applied to the sleep graph.
     */
    fun updateSleepScore(score: AbsoluteScore, needHighlight: Boolean) {
        binding.sleepGraph.updateStyle(
            score.toPercent(),
            score.toGrade()?.toHighlightColorRes() ?: R.color.gray_500,
            "${score.score.toInt()}점",
            if (needHighlight) score.toGrade()?.toTextColorRes()
                ?: R.color.gray_500 else R.color.gray_500,
            if (needHighlight) score.toGrade()?.toBgColorRes() ?: R.color.gray_100 else R.color.gray_100,
            "수면",
            false
        )
    }

    fun updateFeedbackList(
        goodList: List<String>,
        badList: List<String>,
    ) {
        // Each title shows only when its list has entries; the divider needs both lists non-empty,
        // so a report with only good feedback shows no separator.
        binding.goodTitle.visibility = if (goodList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.badTitle.visibility = if (badList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.feedbackLine.visibility =
            if (goodList.isNotEmpty() && badList.isNotEmpty()) View.VISIBLE else View.GONE
        // Both containers are cleared first so repeated calls don't stack rows from earlier
        // reports; with two empty lists, the section ends with no rows and both titles gone.
        binding.goodFeedbackLayout.removeAllViews()
        binding.badFeedbackLayout.removeAllViews()
        goodList.forEach {
            // A row gets a 4dp bottom gap unless its text matches the list's last entry, which
            // spaces the rows apart and leaves no gap under the final one.
            binding.goodFeedbackLayout.addView(getTextView(it, goodList.lastOrNull() != it))
        }
        badList.forEach {
            binding.badFeedbackLayout.addView(getTextView(it, badList.lastOrNull() != it))
        }
    }

    /**
     * Builds one dash-prefixed row for a LinearLayoutCompat container; the caller decides whether
     * it gets a bottom margin.
     */
    private fun getTextView(text: String, addBottomMargin: Boolean): AppCompatTextView {
        return AppCompatTextView(context).let {
            it.text = "- ${text}"
            it.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                // Converted with dpToPx so the gap scales with screen density.
                bottomMargin = if (addBottomMargin) context.dpToPx(4F) else 0
            }
            // Sized in DIP rather than SP, so the row text does not follow the system font-scale
            // setting.
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            // setLineHeight takes pixels, hence the conversion of 23dp.
            it.setLineHeight(context.dpToPx(23F))
            it.setTextColorRes(R.color.gray_800)
            it
        }
    }
}
