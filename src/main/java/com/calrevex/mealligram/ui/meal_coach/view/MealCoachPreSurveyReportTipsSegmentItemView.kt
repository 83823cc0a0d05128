/*
 * Custom ConstraintLayout row that inflates its layout in every constructor and fills it through
 * update from a MealCoachCategory and one report Tip. The category supplies the icon and title,
 * and the remaining gap between goal and score picks the score label. The category is kept in type
 * for callers to read after update.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding
import com.calrevex.mealligram.extension.dpToPx

class MealCoachPreSurveyReportTipsSegmentItemView : ConstraintLayout {
    lateinit var binding: LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding
    /**
     * It is set only by update, so reading it before the first update throws for an uninitialized
     * lateinit.
     */
    lateinit var type: MealCoachCategory
        private set

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    }

    fun update(
        type: MealCoachCategory,
        tip: MealCoachPreSurveyReport.Tip
    ) {
        this.type = type

        binding.icon.setImageResource(type.toColorIcon16ResId())
        binding.title.text = type.toText()
        // The difference is truncated toward zero. Goal 12.5 with score 9.0 gives 3, shown as "+3점
        // 팁". Goal 10.0 with score 9.5 gives 0, which shows the keep tip "유지 팁".
        binding.score.text = if((tip.goalScore - tip.score).toInt() <= 0) "유지 팁" else "+${(tip.goalScore - tip.score).toInt()}점 팁"

        // Each update resets padding to 4 dp (through dpToPx) on the right and zero on the other
        // sides.
        setPadding(0, 0, dpToPx(context, 4), 0)
    }
}
