/*
 * Renders one day's cell in a refund grid from a DailyRefundInfo and the current day number. A
 * non-null receivedRefund selects the received state: the received amount in white, on a colored
 * background. Otherwise the cell is pending: it shows the total refund on light gray, and its day
 * label depends on whether info.day is today, past or future. Each update sets text, colors,
 * background and border visibility in both branches, so a reused view shows no stale state.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.databinding.ViewMealCoachRefundDailyItemBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString

class MealCoachRefundDailyItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    lateinit var binding: ViewMealCoachRefundDailyItemBinding

    private fun initView() {
        binding = ViewMealCoachRefundDailyItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(
        info: MealCoachRefund.DailyRefund.DailyRefundInfo,
        today: Int
    ) {
        if (info.receivedRefund != null) {
            // The !! relies on receivedRefund being read again unchanged right after the null
            // check above.
            binding.priceTextView.text = info.receivedRefund!!.toDecimalString()
            binding.priceTextView.setTextColorRes(R.color.white)

            // A full refund (received equals total) gets blue, or the gradient when highlighted. A
            // partial refund falls to else and gets gray.
            binding.bgView.background = when (info.receivedRefund?.equals(info.totalRefund)) {
                true -> ContextCompat.getDrawable(context, if (info.isHighlight) R.drawable.background_sub_blue_purple_gradient else R.color.sub_blue_700)
                else -> ContextCompat.getDrawable(context, R.color.gray_500)
            }

            // The gradient border appears only on highlighted pending days, so it is always hidden
            // here.
            binding.gradientBorderView.visibility = View.GONE

            binding.dayTextView.text = "${info.day}일"
            binding.dayTextView.setTextColorRes(R.color.white)

        } else {
            binding.priceTextView.text = info.totalRefund.toDecimalString()
            binding.priceTextView.setTextColorRes(R.color.gray_800)

            binding.bgView.background = ContextCompat.getDrawable(context, R.color.gray_200)

            binding.gradientBorderView.visibility = if (info.isHighlight) View.VISIBLE else View.GONE

            // With today 5: day 5 shows "진행중", day 3 shows "확인중", and day 7 shows "7일" in dark
            // gray.
            if (today == info.day) {
                binding.dayTextView.text = "진행중"
                binding.dayTextView.setTextColorRes(R.color.sub_blue_700)
            } else if (today > info.day) {
                binding.dayTextView.text = "확인중"
                binding.dayTextView.setTextColorRes(R.color.sub_blue_700)
            } else {
                binding.dayTextView.text = "${info.day}일"
                binding.dayTextView.setTextColorRes(R.color.gray_800)
            }
        }
    }
}
