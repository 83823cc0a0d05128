/*
 * Shows the overall refund amounts and a request button whose label and state depend on how far
 * day has passed totalDays, whether the result is fixed, and whether a request was already made.
 * updateView first hides the countdown text, availability layout and edit button and disables the
 * button. Each branch then turns on only what it needs, so a reused view never keeps a previous
 * state.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutMealCoachRefundTotalBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundTotalLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: LayoutMealCoachRefundTotalBinding
    init {
        initView()
    }
    private fun initView() {
        binding = LayoutMealCoachRefundTotalBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun updateView(totalRefund: Int, receivedRefund: Int, day: Int, totalDays: Int, isFixed: Boolean, isRequested: Boolean) {
        binding.receivedRefundTextView.text = receivedRefund.toDecimalString() + "원"
        binding.totalRefundTextView.text = " / " + totalRefund.toDecimalString() + "원"

        // This reset is the baseline every branch below relies on.
        binding.refundLeftDayTextView.visibility = View.GONE
        binding.refundAvailableLayout.visibility = View.GONE
        binding.askEditButton.visibility = View.GONE
        binding.requestRefundButton.isEnabled = false

        // Branch order matters here. While day is within the period, a countdown shows regardless
        // of isFixed or isRequested. For example, with totalDays 28, day 1 gives D-28 and day 28
        // gives D-1.
        if (day <= totalDays) {
            val dDay = totalDays - day + 1
            binding.requestRefundButton.text = "환급 신청 D-$dDay"
        } else if (isFixed.not()) {
            binding.requestRefundButton.text = "환급 신청은 오후 2시 이후에 열려요"
        } else if (isRequested) {
            binding.requestRefundButton.text = "환급 신청 완료"
            binding.askEditButton.visibility = View.VISIBLE
        } else {
            val daysSinceCompletion = day - totalDays

            // The button is enabled only while daysSinceCompletion is 1 through 14. With totalDays
            // 28, day 29 gives 14 days left and day 42 gives 1. From day 43 the button shows the
            // same label but stays disabled, with a red expired message.
            if (15 > daysSinceCompletion) {
                binding.requestRefundButton.text = "환급 신청 하기"
                binding.requestRefundButton.isEnabled = true

                val remainingDays = 14 - (daysSinceCompletion - 1)
                binding.refundLeftDayTextView.visibility = View.VISIBLE
                binding.refundLeftDayTextView.text = "환급 신청 기간 ${remainingDays}일 남음"
                binding.refundLeftDayTextView.setTextColorRes(R.color.sub_blue_700)
                binding.refundAvailableLayout.visibility = View.VISIBLE
            } else {
                binding.requestRefundButton.text = "환급 신청 하기"
                binding.refundLeftDayTextView.visibility = View.VISIBLE
                binding.refundLeftDayTextView.text = "환급 신청 기간이 지났어요"
                binding.refundLeftDayTextView.setTextColorRes(R.color.menstruation_red)
            }
        }
    }

}
