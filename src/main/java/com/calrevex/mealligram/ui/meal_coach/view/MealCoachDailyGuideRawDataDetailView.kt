/*
 * Shows the detail card for one feedback category. It has a header with score and total, a
 * progress bar tinted by grade, guidance text and a button, and a list area below. update fills
 * the list with one item view per feedback item, while updateMealCards fills it with meal score
 * cards, two per row. Both first run updateTitleAndScore and clear the list, so calling either
 * again replaces the earlier rows. The button runs whatever callback setOnGoalClickListener last
 * stored.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideRawData
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyGuideRawDataDetailViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.util.roundTo
import kotlin.math.max
import kotlin.math.roundToInt

class MealCoachDailyGuideRawDataDetailView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachDailyGuideRawDataDetailViewBinding
    /**
     * Defaults to a no-op, so a tap before any listener is set does nothing.
     */
    private var onClicked: () -> Unit = {}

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

    private fun initView() {
        binding = LayoutMealCoachDailyGuideRawDataDetailViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.noticeBtn.setOnClickListener {
            onClicked()
        }
    }

    /**
     * Returns this so the listener can be chained onto construction or an update call.
     */
    fun setOnGoalClickListener(onClicked: () -> Unit): MealCoachDailyGuideRawDataDetailView {
        this.onClicked = onClicked
        return this
    }

    fun update(
        type: MealCoachDailyGuide.FeedbackType,
        detail: MealCoachDailyGuideRawData.FeedbackDetail,
    ) {
        updateTitleAndScore(type, detail)
        binding.itemListLayout.removeAllViews()
        // item list
        detail.items.forEach {
            val view = MealCoachDailyGuideRawDataItemView(context)
            view.update(it)
            binding.itemListLayout.addView(view)
        }
    }

    fun updateMealCards(
        type: MealCoachDailyGuide.FeedbackType,
        detail: MealCoachDailyGuideRawData.FeedbackDetail,
        meals: List<Meal>,
    ) {
        updateTitleAndScore(type, detail)
        binding.itemListLayout.removeAllViews()
        // item list
        meals.chunked(2).forEach {
            // Each row is a horizontal LinearLayoutCompat with a 4dp bottom margin that separates
            // it from the next row.
            val rowLayout = LinearLayoutCompat(context)
            rowLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = dpToPx(context, 4F)
            }
            it.forEach { meal ->
                val view = MealCoachDailyGuideRawDataItemRawDataView(context)
                // Weight 1 gives each card, and the filler, an equal share of the row width.
                view.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    1F
                )
                // Prefers the calculated score rounded to one decimal, then the stored meal score,
                // then 0. The " / 5점" suffix is the exact marker that
                // MealCoachDailyGuideRawDataItemRawDataView greys out.
                view.update(
                    title = meal.typeText(context),
                    content = "${
                        meal.calculatedInfo?.calculatedScore?.roundTo(1) ?: meal.score ?: 0
                    } / 5점",
                    showArrow = true
                )
                // Opens the meal's detail screen, passing its id under the "id" extra.
                view.setOnClickListener {
                    context.startActivity(Intent(context, MealDetailActivity::class.java).apply {
                        putExtra("id", meal.id)
                    })
                }
                rowLayout.addView(view)
            }
            // Empty filler keeps a lone card at half width
            if (it.size % 2 == 1) {
                val view2 = View(context)
                view2.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    1F
                )
                rowLayout.addView(view2)
            }
            binding.itemListLayout.addView(rowLayout)
        }
    }

    private fun updateTitleAndScore(
        type: MealCoachDailyGuide.FeedbackType,
        detail: MealCoachDailyGuideRawData.FeedbackDetail,
    ) {
        // Unlike the score row view, an unknown grade string falls back to Grade A here, so the
        // progress tint always resolves to a grade color.
        val grade = try {
            MealCoachDailyGuide.Grade.valueOf(detail.grade)
        } catch (e: IllegalArgumentException) {
            null
        } ?: MealCoachDailyGuide.Grade.A
        // header
        binding.typeTitle.text = type.toText()
        binding.score.text = detail.score.roundToInt().toString()
        binding.totalScore.text = " /${detail.totalScore}점"
        // card
        binding.completion.progress = max((detail.score / detail.totalScore * 100).roundToInt(), 5)
        // The progress set just above is score over total as a rounded percentage, floored at 5 so
        // a tiny score still shows a sliver. For example, 1 of 50 gives 2, which is raised to 5,
        // and 42.5 of 50 gives 85.
        binding.completion.progressTintList = ColorStateList.valueOf(
            getColorCompat(MealligramApplication.context, grade.toHighlightColorRes())
        )
        binding.guideText.text = detail.notice
        binding.noticeBtn.text = detail.buttonTitle
    }
}
