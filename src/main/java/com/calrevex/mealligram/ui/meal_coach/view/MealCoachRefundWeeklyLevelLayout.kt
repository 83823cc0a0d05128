/*
 * Shows the weekly refund totals above a single row containing one MealCoachRefundWeeklyLevelView
 * per weekly info, each updated with currentWeek. weekRefundLayout is cleared on every updateView,
 * so repeated calls replace the items instead of accumulating them.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.LayoutMealCoachRefundWeeklyLevelBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundWeeklyLevelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: LayoutMealCoachRefundWeeklyLevelBinding
    init {
        initView()
    }
    private fun initView() {
        binding = LayoutMealCoachRefundWeeklyLevelBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun updateView(weeklyLevelRefund: MealCoachRefund.WeeklyRefund,currentWeek:Int) {
        binding.receivedRefundTextView.text = weeklyLevelRefund.receivedRefund.toDecimalString() + "원"
        binding.totalRefundTextView.text = " / " + weeklyLevelRefund.totalRefund.toDecimalString() + "원"
        binding.weekRefundLayout.removeAllViews()
        weeklyLevelRefund.infos.forEachIndexed { index, info ->
            val itemView = MealCoachRefundWeeklyLevelView(context).apply {
                // A width of 0 with weight 1 divides the row width equally among however many
                // weekly infos there are.
                val lp = LinearLayoutCompat.LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
                update(info,currentWeek)
                // lp is stored by reference, so setting its margins afterward still applies to
                // this view before it is added.
                layoutParams = lp
                // The 8dp right margin goes on every item except the last, leaving gaps only
                // between items. For example, 4 weeks get three gaps.
                if(index < weeklyLevelRefund.infos.size - 1) {
                    lp.setMargins(0,0,context.dpToPx(8f),0)
                }
            }
            binding.weekRefundLayout.addView(itemView)
        }
    }

}
