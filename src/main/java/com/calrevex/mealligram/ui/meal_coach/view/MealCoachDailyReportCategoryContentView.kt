/*
 * Renders one daily-report category section inside a FrameLayout whose layout binding is inflated
 * by every constructor before any update call. Each of the three update methods fills it from a
 * different source. Two of them rebuild contentLayout as rows of two equally weighted item views:
 * one from category content, one from meals, where tapping a meal opens its detail screen. The
 * third sorts feedback messages by type into three layouts of styled text views. Each method
 * clears the layouts it fills before adding views, so calling it again replaces what was shown
 * rather than appending.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackMessage
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackType
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyCategoryContentViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.util.roundTo

class MealCoachDailyReportCategoryContentView: FrameLayout {
    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }


    /**
     * Public lateinit field. It is assigned only in initView, which every constructor calls, so it
     * is ready as soon as the view exists.
     */
    lateinit var binding: LayoutMealCoachDailyCategoryContentViewBinding

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs
        // no separate addView.
        binding =
            LayoutMealCoachDailyCategoryContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun updateContentWithContentList(list: List<MealCoachDailyReport.CategoryDailyContent>) {
        // Clears earlier rows first. An empty list therefore leaves contentLayout with no children
        // at all.
        binding.contentLayout.removeAllViews()
        // chunked(2) splits five items into rows of 2, 2 and 1. Only the last chunk can hold a
        // single item.
        list.chunked(2).forEach { chunk ->
            val rowLinearLayout = LinearLayoutCompat(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                    // Every row gets a 4dp bottom margin, including the last one.
                    bottomMargin = context.dpToPx(4f)
                }
            }
            chunk.forEach { item ->
                val view = MealCoachDailyGuideRawDataItemRawDataView(context).apply {
                    // A LinearLayoutCompat is horizontal by default, and each child here has
                    // weight 1. Two items, or one item plus the padding view, therefore split the
                    // row width evenly.
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                }
                view.update(item.title, item.message)
                rowLinearLayout.addView(view)
            }
            // Pad an odd-sized row so the single item keeps half the width
            if (chunk.size % 2 == 1) {
                val emptyView = View(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                }
                rowLinearLayout.addView(emptyView)
            }
            binding.contentLayout.addView(rowLinearLayout)
        }
    }

    fun updateContentWithMealList(meals: List<Meal>) {
        binding.contentLayout.removeAllViews()
        meals.chunked(2).forEach { chunk ->
            val rowLinearLayout = LinearLayoutCompat(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = context.dpToPx(4f)
                }
            }
            chunk.forEach { item ->
                val view = MealCoachDailyGuideRawDataItemRawDataView(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                }
                val title = item.typeText(context)
                // Uses calculatedInfo.calculatedScore rounded by roundTo(1) when it exists,
                // otherwise item.score. If both are null, the shown text becomes "0 / 5점".
                val score = item.calculatedInfo?.calculatedScore?.roundTo(1) ?: item.score ?: 0
                val message = "$score / 5점"
                view.update(title, message, true)
                // Tapping a meal starts MealDetailActivity with the meal's id under the extra key
                // "id".
                view.setOnClickListener {
                    context.startActivity(
                        Intent(context, MealDetailActivity::class.java).apply {
                            putExtra(
                                "id",
                                item.id
                            )
                        }
                    )
                }
                rowLinearLayout.addView(view)
            }
            // Pad an odd-sized row so the single item keeps half the width
            if (chunk.size % 2 == 1) {
                val emptyView = View(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                }
                rowLinearLayout.addView(emptyView)
            }
            binding.contentLayout.addView(rowLinearLayout)
        }
    }

    fun updateFeedbackList(feedbackList: List<MealCoachFeedbackMessage>) {
        // Each list keeps the input order and holds only the content strings. Only messages typed
        // good, normal or warning are shown anywhere.
        val goodFeedbackList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.good }.map { it.content }
        val normalFeedbackList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.normal }.map { it.content }
        val warningFeedbackList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.warning }.map { it.content }

        // A type with no messages hides its whole layout. Visibility is set before the children
        // are rebuilt.
        binding.goodFeedbackLayout.visibility = if (goodFeedbackList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.sosoFeedbackLayout.visibility = if (normalFeedbackList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.badFeedbackLayout.visibility = if (warningFeedbackList.isEmpty()) View.GONE else View.VISIBLE

        binding.goodFeedbackLayout.removeAllViews()
        binding.sosoFeedbackLayout.removeAllViews()
        binding.badFeedbackLayout.removeAllViews()

        goodFeedbackList.forEach { feedback ->
            val textView = getTextView(feedback, R.drawable.background_round_shine_sub_blue, goodFeedbackList.lastOrNull() != feedback)
            binding.goodFeedbackLayout.addView(textView)
        }

        normalFeedbackList.forEach { feedback ->
            val textView = getTextView(feedback, R.drawable.background_round_shine_orange, normalFeedbackList.lastOrNull() != feedback)
            binding.sosoFeedbackLayout.addView(textView)
        }

        warningFeedbackList.forEach { feedback ->
            val textView = getTextView(feedback, R.drawable.background_round_shine_pink, warningFeedbackList.lastOrNull() != feedback)
            binding.badFeedbackLayout.addView(textView)
        }
    }

    /**
     * Builds one full-width feedback row: "- " plus the text, 16dp padding on all sides, gray text
     * and the given background drawable. A 4dp bottom margin is added only when hasMargin is true.
     */
    private fun getTextView(feedback: String, drawable: Int, hasMargin: Boolean): AppCompatTextView {
        return AppCompatTextView(context).apply {
            text = "- $feedback"
            val lp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            lp.bottomMargin = (if (hasMargin) context.dpToPx(4f) else 0)
            layoutParams = lp
            val padding = context.dpToPx(16)
            setPadding(padding, padding, padding, padding)
            // COMPLEX_UNIT_DIP fixes the size in density pixels, so unlike sp it does not follow
            // the user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            lineHeight = context.dpToPx(22f)
            setTextColorRes(R.color.gray_800)
            background = ContextCompat.getDrawable(context, drawable)
        }
    }
}
