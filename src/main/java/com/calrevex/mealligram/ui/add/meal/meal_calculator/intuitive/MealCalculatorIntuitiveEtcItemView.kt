/*
 * Shows one extra-food row with a checkbox, a title, an icon and four step buttons, and reports
 * the amount the user picks. XML attributes set the four step amounts and their labels. A click
 * sends one of those amounts to the callback given through setClickProgressAction. The view does
 * not change its own state on a click: the host must call bindProgress with the amount to redraw
 * the selection, the progress bar and the labels.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemMealCalculatorIntuitiveEtcViewBinding
import com.calrevex.mealligram.extension.setTextColorRes

class MealCalculatorIntuitiveEtcItemView : ConstraintLayout {
    private var _binding: ItemMealCalculatorIntuitiveEtcViewBinding? = null
    /**
     * Throws if read before initView runs; every constructor calls initView first.
     */
    private val binding get() = _binding!!

    /**
     * The default does nothing, so clicks made before setClickProgressAction is called are
     * dropped.
     */
    private var onClickProgress: ((Double) -> Unit) = {}

    /**
     * Holds the step amounts for the four buttons, indexes 0 to 3. They stay 0.0 when the view is
     * built without attributes.
     */
    private val progressAmountList: ArrayList<Double> = arrayListOf(
        0.0, 0.0, 0.0, 0.0
    )

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        // Runs after initView because setAttributes writes into the inflated binding.
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        setAttributes(context, attrs)
    }

    private fun initView() {
        _binding = ItemMealCalculatorIntuitiveEtcViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        // The checkbox and the title act as one toggle. When the row is selected, a click reports
        // 0.0 to clear it. Otherwise it reports the first step amount. isSelected changes only in
        // bindProgress.
        arrayListOf<View>(
            binding.checkBox,
            binding.title
        ).forEach { view ->
            view.setOnClickListener {
                onClickProgress(
                    if (binding.checkBox.isSelected) {
                        0.0
                    } else {
                        progressAmountList[0]
                    }
                )
            }
        }

        binding.progress1Btn.setOnClickListener {
            onClickProgress(progressAmountList[0])
        }
        binding.progress2Btn.setOnClickListener {
            onClickProgress(progressAmountList[1])
        }
        binding.progress3Btn.setOnClickListener {
            onClickProgress(progressAmountList[2])
        }
        binding.progress4Btn.setOnClickListener {
            onClickProgress(progressAmountList[3])
        }
    }

    /**
     * Any amount above zero marks the row as selected and shows the step bar. Zero or a negative
     * amount hides the bar.
     */
    fun bindProgress(amount: Double) {
        binding.checkBox.isSelected = amount > 0

        binding.progressLayout.visibility = if (amount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The lookup is an exact Double match, and the first match wins. With amounts 0.5, 1, 1.5,
        // 2, passing 1.5 gives index 2. An amount that is not in the list gives -1: the bar is
        // still shown for a positive value, but nothing in it is highlighted.
        val amountIndex = progressAmountList.indexOf(amount)

        // Segments 2 to 4 fill up to the matched step. For index 2, grade2 and grade3 turn blue
        // and grade4 stays gray. Step 1 has no segment here.
        binding.grade2ProgressView.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (amountIndex >= 1) {
                    R.color.sub_blue_400
                } else {
                    R.color.gray_100
                }
            )
        )
        binding.grade3ProgressView.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (amountIndex >= 2) {
                    R.color.sub_blue_400
                } else {
                    R.color.gray_100
                }
            )
        )
        binding.grade4ProgressView.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (amountIndex >= 3) {
                    R.color.sub_blue_400
                } else {
                    R.color.gray_100
                }
            )
        )

        // Below the matched step the tint is cleared to null, so these check views fall back to
        // their undimmed background.
        binding.grade2CheckView.backgroundTintList = if (amountIndex >= 1) {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sub_blue_400))
        } else {
            null
        }
        binding.grade3CheckView.backgroundTintList = if (amountIndex >= 2) {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sub_blue_400))
        } else {
            null
        }
        binding.grade4CheckView.backgroundTintList = if (amountIndex >= 3) {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sub_blue_400))
        } else {
            null
        }

        // Only the label of the matched step gets the darker color; every other label stays
        // lighter.
        binding.textProgress1.setTextColorRes(
            if (amountIndex == 0) R.color.gray_800 else R.color.gray_500
        )
        binding.textProgress2.setTextColorRes(
            if (amountIndex == 1) R.color.gray_800 else R.color.gray_500
        )
        binding.textProgress3.setTextColorRes(
            if (amountIndex == 2) R.color.gray_800 else R.color.gray_500
        )
        binding.textProgress4.setTextColorRes(
            if (amountIndex == 3) R.color.gray_800 else R.color.gray_500
        )
    }

    /**
     * Returns this so the call can be chained after creating the view.
     */
    fun setClickProgressAction(onClickProgress: ((Double) -> Unit)): MealCalculatorIntuitiveEtcItemView {
        this.onClickProgress = onClickProgress
        return this
    }

    private fun setAttributes(context: Context, attr: AttributeSet?) {
        // Without attributes nothing is read, so the labels stay as inflated and the amounts stay
        // 0.0.
        if (attr == null) return
        val attributes = context.obtainStyledAttributes(attr, R.styleable.MealCalculatorIntuitiveEtcItemView)
        // Styleable indices: 0 icon, 1/3/5/7 progress amounts, 2/4/6/8 progress texts, 9 title
        with(attributes) {
            binding.textProgress1.text = getString(2)
            binding.textProgress2.text = getString(4)
            binding.textProgress3.text = getString(6)
            binding.textProgress4.text = getString(8)
            // A missing amount defaults to 1.0. If several steps are left unset they are all
            // equal, and indexOf in bindProgress always resolves them to the first of them.
            progressAmountList[0] =
                getFloat(1, 1f).toDouble()
            progressAmountList[1] =
                getFloat(3, 1f).toDouble()
            progressAmountList[2] =
                getFloat(5, 1f).toDouble()
            progressAmountList[3] =
                getFloat(7, 1f).toDouble()
            binding.title.text = getString(9)
            // Falls back to the protein icon when the icon attribute is absent.
            binding.icon.setImageResource(
                getResourceId(
                    0, R.drawable.icon_protein_color_32
                )
            )
        }
        // Recycled only after every value has been read from it.
        attributes.recycle()
    }
}
