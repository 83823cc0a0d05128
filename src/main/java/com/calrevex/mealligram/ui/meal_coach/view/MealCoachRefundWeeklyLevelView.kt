/*
 * Draws one week's refund card for a weekly-level refund from a WeeklyRefundInfo: the amount text,
 * card colour, week label and badge icon. Every constructor inflates the layout through initView,
 * so binding is ready before any caller can reach update. In update, a null receivedRefund chooses
 * the pending look; otherwise the week counts as settled. In the pending look, comparing
 * currentWeek with info.week picks the week label.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.ViewMealCouchRefundWeeklyLevelBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundWeeklyLevelView : ConstraintLayout {
    /**
     * Assigned in initView, which every constructor calls; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewMealCouchRefundWeeklyLevelBinding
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
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so it
        // needs no separate addView.
        binding = ViewMealCouchRefundWeeklyLevelBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun update(
        info: MealCoachRefund.WeeklyRefund.WeeklyRefundInfo,
        currentWeek: Int
    ) {
        // Both branches set the same six things (two texts, their colours, the card colour and the
        // week label), so a repeated update never keeps state from an earlier call.
        info.receivedRefund?.let { receivedRefund ->
            binding.receivedRefundTextView.text = "${receivedRefund.toDecimalString()}원"
            binding.totalRefundTextView.text = "/ ${info.totalRefund.toDecimalString()}원"

            binding.receivedRefundTextView.setTextColorRes(R.color.white)
            binding.totalRefundTextView.setTextColorRes(R.color.white)

            // Only a positive amount turns the card blue. For example, 0 received out of 5,000
            // gives a gray_500 card, while 1,000 gives sub_blue_700.
            if (receivedRefund > 0) {
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.sub_blue_700))
            } else {
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_500))
            }

            binding.weekTextView.text = "${info.week}주차"
            binding.weekTextView.setTextColorRes(R.color.gray_500)
        } ?: let {
            // No refund settled yet: show the maximum amount for the week
            binding.receivedRefundTextView.text = "${info.totalRefund.toDecimalString()}원"
            binding.totalRefundTextView.text = "최대 금액"

            binding.receivedRefundTextView.setTextColorRes(R.color.gray_800)
            binding.totalRefundTextView.setTextColorRes(R.color.gray_800)

            binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_200))

            // Example: with currentWeek 3, a week-3 card shows "진행중", a week-2 card shows "확인중" (a
            // past week with no settled amount), and a week-4 card shows "4주차" in gray.
            if (currentWeek == info.week) {
                binding.weekTextView.text = "진행중"
                binding.weekTextView.setTextColorRes(R.color.sub_blue_700)
            } else if (currentWeek > info.week) {
                binding.weekTextView.text = "확인중"
                binding.weekTextView.setTextColorRes(R.color.sub_blue_700)
            } else {
                binding.weekTextView.text = "${info.week}주차"
                binding.weekTextView.setTextColorRes(R.color.gray_500)
            }
        }

        // Set after either branch. When levelInfo is null, the default filled weekly-level icon is
        // used.
        binding.iconImageView.setImageResource(
            info.levelInfo?.reportBadgeFilled24()
                ?: R.drawable.icon_weeklylevel_filled_24)
    }
}
