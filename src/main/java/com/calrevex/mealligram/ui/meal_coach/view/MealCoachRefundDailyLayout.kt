/*
 * Renders the daily refund card. It shows the received amount over the total amount, then arranges
 * the per-day infos into rows of seven. Each row is a horizontal LinearLayoutCompat of equally
 * weighted item views, and a 1dp gray divider sits between rows. The binding is inflated once at
 * construction. updateView clears daysRefundLayout before rebuilding, so calling it again replaces
 * the grid instead of appending to it.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.LayoutMealCoachRefundDailyBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundDailyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned during init through initView, so it is ready as soon as the constructor returns.
     */
    lateinit var binding: LayoutMealCoachRefundDailyBinding
    init {
        initView()
    }
    private fun initView() {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout.
        binding = LayoutMealCoachRefundDailyBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun updateView(dailyRefund: MealCoachRefund.DailyRefund,today:Int) {
        binding.receivedRefundTextView.text = dailyRefund.receivedRefund.toDecimalString() + "원"
        binding.totalRefundTextView.text = " / " + dailyRefund.totalRefund.toDecimalString() + "원"

        // Without this, each repeated updateView call would stack a second copy of every row and
        // divider.
        binding.daysRefundLayout.removeAllViews()

        // chunked(7) splits, for example, 17 infos into rows of 7, 7 and 3. An empty list produces
        // no rows, so the container stays empty.
        dailyRefund.infos.chunked(7).forEachIndexed { rowIndex, week ->
            val row = LinearLayoutCompat(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }

            week.forEach { info ->
                val itemView = MealCoachRefundDailyItemView(context).apply {
                    // With weight 1 on every slot, including the padding views, each of the seven
                    // columns gets an equal share of the row.
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    update(info,today)
                }
                row.addView(itemView)
            }

            // A short last row is padded with blank weighted Views, for example 4 for a row of 3.
            // This keeps its items aligned with the columns above instead of stretching to fill
            // the width.
            if (week.size < 7) {
                val emptyWeight = 7 - week.size
                (1..emptyWeight).forEach { _ ->
                    val emptyView = View(context).apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT,
                            1f
                        )
                    }
                    row.addView(emptyView)
                }
            }

            binding.daysRefundLayout.addView(row)

            // Only the last row is skipped, so dividers appear between rows and never after the
            // final one. For example, 3 rows get dividers after rows 0 and 1.
            if (rowIndex != (dailyRefund.infos.chunked(7).size - 1)) {
                val timelineView = View(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.dpToPx(1)
                    ).apply{
                        // 8dp above and below the 1dp line separates consecutive weeks.
                        setMargins(0,context.dpToPx(8f),0,context.dpToPx(8f))
                    }
                    setBackgroundResource(R.color.gray_100)
                }
                binding.daysRefundLayout.addView(timelineView)
            }
        }
    }

}
