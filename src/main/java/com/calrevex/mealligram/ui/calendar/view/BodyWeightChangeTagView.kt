/*
 * Shows a body weight change as a small tag whose text and colors depend on the sign of the value.
 * A gain is shown in pink and a loss in blue. Zero or null shows a dash on a gray card. Each
 * update call sets the text and the card background together.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutBodyWeightChangeTagViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes

class BodyWeightChangeTagView: FrameLayout {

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

    private lateinit var binding: LayoutBodyWeightChangeTagViewBinding

    private fun initView() {
        binding = LayoutBodyWeightChangeTagViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(value: Double?, unit: String?) {
        if (value != null) {
            if (value > 0) {
                // A gain above 10 shows only its whole part with no plus sign, so 12.7 gives "12".
                // A gain of 10 or less keeps one decimal with a plus sign, so 2.36 gives "+2.4"
                // and exactly 10 gives "+10.0".
                val valueStr = if (value > 10) value.toInt().toString() else String.format("+%.1f", value)
                val text = "$valueStr$unit"
                binding.text.text = text
                binding.text.setTextColorRes(R.color.pink_300)
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.shine_pink))
            } else if (value < 0) {
                // A loss below -10 shows its whole part, so -12.7 gives "-12". Otherwise one
                // decimal is kept, and the format itself supplies the minus sign, so -3.44 gives
                // "-3.4".
                val valueStr = if (value < -10) value.toInt().toString() else String.format("%.1f", value)
                val text = "$valueStr$unit"
                binding.text.text = text
                binding.text.setTextColorRes(R.color.sub_blue_400_deprecated)
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.shine_sub_blue))
            } else {
                // Only the text and background are set here. The text color stays as the last
                // nonzero update or the layout left it.
                binding.text.text = "-"
                binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_100))
            }
        } else {
            binding.text.text = "-"
            binding.cardView.setCardBackgroundColor(context.getColorCompat(R.color.gray_100))
        }
    }
}
