/*
 * Draws one mission week's card: a completion label, an amount, the card colour and a week label.
 * Constructors inflate the layout through initView before update can be used. In update, a null
 * receivedRefund means the week is not settled, as in the weekly-level card. A settled week is
 * judged complete only when receivedRefund equals totalRefund, not merely when it is positive. For
 * unsettled weeks, currentWeek against info.week decides the week label.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.ViewMealCouchRefundWeeklyMissionBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundWeeklyMissionView : ConstraintLayout {
    /**
     * Assigned by initView in every constructor; accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewMealCouchRefundWeeklyMissionBinding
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
        // Passing true attaches the inflated views directly under this ConstraintLayout.
        binding = ViewMealCouchRefundWeeklyMissionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun update(
        info: MealCoachRefund.WeeklyRefund.WeeklyRefundInfo,
        currentWeek: Int
    ) {
        info.receivedRefund?.let { receivedRefund ->
            binding.priceTextView.text = "${receivedRefund.toDecimalString()}원"

            // Example: 3,000 received of 5,000 gives a gray card marked "미완료", and 5,000 of 5,000
            // gives a blue card marked "완료". The amount shown is always the received one.
            if (receivedRefund != info.totalRefund) {
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_500))
                binding.completeTextView.text = "미완료"
                binding.priceTextView.text = "${receivedRefund.toDecimalString()}원"
            } else {
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.sub_blue_700))
                binding.completeTextView.text = "완료"
                binding.priceTextView.text = "${receivedRefund.toDecimalString()}원"
            }

            // White text is used for both settled colours, gray_500 and sub_blue_700.
            binding.completeTextView.setTextColorRes(R.color.white)
            binding.priceTextView.setTextColorRes(R.color.white)

            // Settled weeks always show the plain week number, whatever currentWeek is.
            binding.weekTextView.text = "${info.week}주차"
            binding.weekTextView.setTextColorRes(R.color.gray_500)
        } ?: run {
            // No refund settled yet: show the amount paid on completion
            binding.completeTextView.text = "완료 시"
            binding.priceTextView.text = "${info.totalRefund.toDecimalString()}원"

            binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_200))
            // Same rule as the weekly-level card: equal weeks show "진행중", past weeks "확인중", and
            // future weeks the gray week number.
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

            // Dark gray text on the gray_200 card, where the settled branch uses white.
            binding.completeTextView.setTextColorRes(R.color.gray_800)
            binding.priceTextView.setTextColorRes(R.color.gray_800)
        }
    }
}
