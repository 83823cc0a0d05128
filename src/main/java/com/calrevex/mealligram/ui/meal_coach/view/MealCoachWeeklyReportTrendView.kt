/*
 * A custom view that shows a user's weekly meal-coach feedback as three groups (good, normal and
 * warning), each a vertical stack of rounded text boxes. Each constructor inflates the layout
 * binding. updateTrend then sorts the messages by type, sets a title that includes the nickname,
 * shows or hides each group, and refills it with rows built by getTextView. Call updateTrend only
 * after construction, once the binding is set.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackMessage
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackType
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportTrendViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachWeeklyReportTrendView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Each constructor assigns this through initView, so it is ready before any caller can reach
     * updateTrend.
     */
    lateinit var binding: LayoutMealCoachWeeklyReportTrendViewBinding

    private fun initView() {
        // Attaching to this adds the inflated views as children of this ConstraintLayout.
        binding = LayoutMealCoachWeeklyReportTrendViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateTrend(feedbackList: List<MealCoachFeedbackMessage>, nickname: String) {
        val goodList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.good }.map { it.content }
        val normalList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.normal }.map { it.content }
        // Messages of any other feedback type fall into none of the three lists and are not shown.
        val badList = feedbackList.filter { it.feedbackType == MealCoachFeedbackType.warning }.map { it.content }

        binding.title.text = "${nickname}님에게\n이런 경향이 보였어요"

        // A group with no messages hides both its layout and its title; an empty feedbackList
        // leaves only the title visible.
        binding.goodFeedbackLayout.isVisible = goodList.isNotEmpty()
        binding.sosoFeedbackLayout.isVisible = normalList.isNotEmpty()
        binding.badFeedbackLayout.isVisible = badList.isNotEmpty()

        binding.goodTitle.isVisible = goodList.isNotEmpty()
        binding.sosoTitle.isVisible = normalList.isNotEmpty()
        binding.badTitle.isVisible = badList.isNotEmpty()

        // Clearing the old rows first keeps repeated calls from stacking rows on top of earlier
        // ones.
        binding.goodFeedbackLayout.removeAllViews()
        binding.sosoFeedbackLayout.removeAllViews()
        binding.badFeedbackLayout.removeAllViews()

        // A row gets a 4dp gap below it unless its text equals the group's last text; for good
        // messages A, B, C, rows A and B get the gap and C gets 0.
        goodList.forEach { binding.goodFeedbackLayout.addView(getTextView(it, R.drawable.background_round_shine_sub_blue, goodList.lastOrNull() != it)) }
        normalList.forEach { binding.sosoFeedbackLayout.addView(getTextView(it, R.drawable.background_round_shine_orange, normalList.lastOrNull() != it)) }
        badList.forEach { binding.badFeedbackLayout.addView(getTextView(it, R.drawable.background_round_shine_pink, badList.lastOrNull() != it)) }
    }

    private fun getTextView(text: String, bgDrawableRes: Int, hasSpacing: Boolean) = AppCompatTextView(context).apply {
        this.text = "- $text"
        this.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            this.bottomMargin = if (hasSpacing) context.dpToPx(4f) else 0
        }
        // Every row has 16dp of padding on all four sides.
        setPadding(context.dpToPx(16))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setLineHeight(context.dpToPx(22f))
        setTextColorRes(R.color.gray_800)
        this.background = ContextCompat.getDrawable(this.context, bgDrawableRes)
    }
}
