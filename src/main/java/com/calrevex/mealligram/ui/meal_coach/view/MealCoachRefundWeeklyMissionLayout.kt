/*
 * Builds a row of per-week mission cards under a summary of the received and total refund.
 * updateView writes the summary texts, then clears weekRefundLayout. It then creates one
 * MealCoachRefundWeeklyMissionView per entry of infos, in list order. Each card gets an equal
 * weight, is updated with currentWeek and is added to the row.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.LayoutMealCoachRefundWeeklyMissionBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundWeeklyMissionLayout : ConstraintLayout {
    lateinit var binding: LayoutMealCoachRefundWeeklyMissionBinding

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = LayoutMealCoachRefundWeeklyMissionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun updateView(weeklyMissionRefund: MealCoachRefund.WeeklyRefund, currentWeek: Int) {
        binding.receivedRefundTextView.text = "${weeklyMissionRefund.receivedRefund.toDecimalString()}원"
        binding.totalRefundTextView.text = " / ${weeklyMissionRefund.totalRefund.toDecimalString()}원"

        // Clearing first makes a repeated call replace the cards instead of appending a second
        // set. An empty infos list leaves the row empty.
        binding.weekRefundLayout.removeAllViews()

        weeklyMissionRefund.infos.forEachIndexed { index, weeklyMissionInfo ->
            val weeklyMissionRefundView = MealCoachRefundWeeklyMissionView(context).apply {
                // A zero size with weight 1 makes every card take an equal share of the space
                // along the container's orientation.
                layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).also { layoutParams ->
                    layoutParams.weight = 1f
                }

                update(weeklyMissionInfo, currentWeek)

                // This reads back the params set above and adds only the end margin. For example,
                // with 3 infos, indices 0 and 1 get an 8dp gap and index 2 (size - 1) gets none.
                layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).also {
                    // Gap between items, none after the last one
                    if (index < weeklyMissionRefund.infos.size - 1) {
                        it.setMargins(0, 0, context.dpToPx(8f), 0)
                    }
                }
            }

            // Cards are added in the order of infos, so the list order sets their left-to-right
            // order.
            binding.weekRefundLayout.addView(weeklyMissionRefundView)
        }
    }
}
