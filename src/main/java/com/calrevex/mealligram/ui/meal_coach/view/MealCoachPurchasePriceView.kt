/*
 * Shows a purchase price block: the original price struck through, an optional intermediate real
 * price also struck through, and the final price per 24 days. Discount percentages are computed
 * against originalPrice. updatePrice rewrites all texts and visibilities on each call.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.databinding.LayoutMealCoachPurchasePriceBinding
import org.koin.core.KoinComponent
import java.text.NumberFormat
import java.util.Locale

class MealCoachPurchasePriceView : ConstraintLayout, KoinComponent {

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

    lateinit var binding: LayoutMealCoachPurchasePriceBinding

    private fun initView() {
        binding = LayoutMealCoachPurchasePriceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updatePrice(
        originalPrice: Int,
        realPrice: Int,
        price: Int,
        showDiscountOnlyHere: Boolean
    ) {
        // Locale.US formatting gives comma grouping regardless of the device locale, so 39000
        // becomes "39,000".
        val priceDecimal = NumberFormat.getNumberInstance(Locale.US).format(originalPrice)
        val realPriceDecimal = NumberFormat.getNumberInstance(Locale.US).format(realPrice)
        val discountPriceDecimal =
            NumberFormat.getNumberInstance(Locale.US).format(price)

        binding.originalPrice.text = "${priceDecimal}원"
        binding.realPrice.text = "${realPriceDecimal}원"
        // Percent is 100 × (1 − real/original), truncated. With original 40000 and real 30000:
        // 30000/40000 = 0.75, 1 − 0.75 = 0.25, which gives "25% 할인". originalPrice must be nonzero
        // for a meaningful figure.
        binding.realPriceDiscount.text = "(${(100 * (1.0 - realPrice / (originalPrice.toDouble()))).toInt()}% 할인)"
        binding.price.text = "${discountPriceDecimal}원 / 24일"

        // The strike flag is OR-ed into the existing flags, so other paint flags are kept.
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
        binding.realPrice.paintFlags = binding.originalPrice.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG

        // Same formula as above, using the final price. With original 40000 and price 20000 it
        // shows 50.
        binding.discountPriceOnlyHere.text =
            "${(100 * (1.0 - price / (originalPrice.toDouble()))).toInt()}% 할인 가격"

        // The intermediate row is hidden when it equals the final price, since it would add no
        // extra discount step.
        binding.realPriceLayout.visibility = if (realPrice == price) View.GONE else View.VISIBLE
        binding.discountPriceOnlyHereLayout.visibility = if (showDiscountOnlyHere) View.VISIBLE else View.GONE
    }
}
