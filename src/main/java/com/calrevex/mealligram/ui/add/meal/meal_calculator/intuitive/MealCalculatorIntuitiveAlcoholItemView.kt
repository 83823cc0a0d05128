/*
 * Shows one editable alcohol entry: a row of type chips, a counter that moves in half steps, and a
 * picker for cup or bottle. Each part is backed by a property whose private setter redraws the
 * bound views. initView inflates the binding first and then wires each part, so every setter can
 * use binding from then on. A host creates the view, registers callbacks with the chained
 * setUpdateTypeAction and setRemoveAction, numbers it with setIndex, and may preload it with
 * setInitAlcohol. Chip checks go through selectType into type, which notifies the host through
 * onTypeUpdated and forces the unit to cup for the other type.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.databinding.ItemMealCalculatorIntuitiveAlcoholViewBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes

class MealCalculatorIntuitiveAlcoholItemView : ConstraintLayout {

    private var _binding: ItemMealCalculatorIntuitiveAlcoholViewBinding? = null
    /**
     * Valid only after initView has inflated the layout; every setter below reads it.
     */
    private val binding get() = _binding!!

    private var onTypeUpdated: () -> Unit = {}
    private var onRemoveClicked: (Int) -> Unit = {}

    /**
     * Setting type calls onTypeUpdated before redrawing. A null type hides the amount and unit
     * rows. The unit label is rewritten with the new type's cup or bottle volume, so beer with cup
     * shows 225mL.
     */
    var type: MealCalculatorIntuitiveAlcoholViewModel.AlcoholType? = null
        private set(value) {
            field = value
            onTypeUpdated()
            binding.amountLayout.visibility = if (value == null) GONE else VISIBLE
            binding.layoutUnit.visibility = binding.amountLayout.visibility
            binding.image.setImageResource(value?.icon32() ?: R.drawable.icon_alcohol_color_32)

            when (unit) {
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.bottle -> {
                    binding.textUnit.text = "${"한 병(${value?.bottleAmount()}mL)"}"
                }
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup -> {
                    binding.textUnit.text = "${"한 잔(${value?.cupAmount()}mL)"}"
                }
                else -> {}
            }

            // The other type has no bottle size, so the unit menu is hidden and unit is forced to
            // cup, whose setter rewrites the label once more.
            if (value == MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.other) {
                binding.btnDropDown.visibility = GONE
                unit = MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup
            } else {
                binding.btnDropDown.visibility = VISIBLE
            }
        }

    /**
     * Field initializers bypass the setter, so setAmount assigns the value again to draw it.
     * Values above zero use the dark colors; zero or null dims the text and the minus button.
     */
    var amount: Double? = 1.0
        private set(value) {
            field = value
            binding.textAmout.text = "${value?.let { removeZerosFromEnd(it) }}"
            binding.textAmout.setTextColorRes(if ((amount ?: 0.0) > 0) R.color.gray_800 else R.color.gray_500)
            binding.textAmoumtUnit.setTextColorRes(if ((amount ?: 0.0) > 0) R.color.gray_800 else R.color.gray_500)
            binding.btnMinus.imageTintList = ContextCompat.getColorStateList(context, if ((amount ?: 0.0) > 0) R.color.gray_800 else R.color.gray_200)
        }

    var unit: MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit? = MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup
        private set(value) {
            field = value

            when (value) {
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.bottle -> {
                    binding.textUnit.text = "${"한 병(${type?.bottleAmount()}mL)"}"
                }
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup -> {
                    binding.textUnit.text = "${"한 잔(${type?.cupAmount()}mL)"}"
                }
                else -> {}
            }
            binding.textAmoumtUnit.text = "${value?.text.toString()}"
        }

    /**
     * Both stay -1 until setIndex is called; layoutIndex is the value the remove callback
     * receives.
     */
    var layoutIndex = -1
    var totalCount = -1

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Inflation has to come first because setAmount and setUnit go straight through setters that
     * write to binding.
     */
    private fun initView() {
        _binding = ItemMealCalculatorIntuitiveAlcoholViewBinding.inflate(LayoutInflater.from(context), this, true)

        setHeader()
        setAmount()
        setType()
        setUnit()
    }

    fun setInitAlcohol(alcohol: Alcohol) {
        amount = alcohol.amount
        // A stored name or unit that matches no enum constant name becomes null instead of
        // throwing.
        type = try { MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.valueOf(alcohol.name) } catch (ex: IllegalArgumentException) { null }
        unit = try { MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.valueOf(alcohol.unit) } catch (ex: IllegalArgumentException) { null }

        // Checking a chip fires its listener, so the matching chip passes through selectType and
        // reports the type once more; chips being unchecked return early there.
        binding.chipGroup.children.forEach {
            val chip = it as? Chip ?: return@forEach
            chip.isChecked = type?.name == it.tag
        }
    }

    fun setIndex(index: Int, totalCount: Int) {
        layoutIndex = index
        this.totalCount = totalCount

        // A lone entry has no remove button. Index 0 gets the plain title, and index 2 gets "3번째
        // 술".
        binding.removeBtn.visibility = if (totalCount > 1) VISIBLE else GONE
        binding.alcoholTitle.text = if (index == 0) {
            "술"
        } else {
            "${index + 1}번째 술"
        }
    }

    fun setUpdateTypeAction(updateType: () -> Unit): MealCalculatorIntuitiveAlcoholItemView {
        onTypeUpdated = updateType
        return this
    }

    fun setRemoveAction(removeItem: (Int) -> Unit): MealCalculatorIntuitiveAlcoholItemView {
        onRemoveClicked = removeItem
        return this
    }

    private fun setHeader() {
        binding.removeBtn.setOnClickListener {
            onRemoveClicked(layoutIndex)
        }
    }

    private fun setType() {
        MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.values().forEach { type ->
            val chip = LayoutInflater.from(context).inflate(R.layout.layout_button_13_large_chip, binding.chipGroup, false) as? Chip ?: return
            chip.text = type.text
            // The tag holds the enum name so setInitAlcohol can find the chip for a type.
            chip.tag = type.name
            chip.setOnCheckedChangeListener { _, isChecked -> selectType(isChecked, type.name) }

            binding.chipGroup.addView(chip)
        }
    }

    private fun setAmount() {
        amount = 1.0

        binding.btnMinus.setOnClickListener {
            // Steps down by 0.5 but never below zero: 1.5 goes to 1.0, and 0.3 goes to 0.0.
            amount = if ((amount ?: 0.0) > 0.5) {
                (amount ?: 0.0) - 0.5
            } else {
                0.0
            }
        }
        binding.btnPlus.setOnClickListener {
            amount = (amount ?: 0.0) + 0.5
        }
    }

    private fun setUnit() {
        unit = MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup

        binding.layoutUnit.setOnClickListener {
            // No dialog opens without a type or for other, since neither has a bottle option.
            if ((type ?: return@setOnClickListener) == MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.other) return@setOnClickListener

            // Item 0 is cup and item 1 is bottle. Any current unit other than cup, null included,
            // preselects bottle.
            AlertDialog.Builder(context)
                .setSingleChoiceItems(
                arrayOf(
                    "한 잔(${type?.cupAmount()}mL)",
                    "한 병(${type?.bottleAmount()}mL)"
                ),
                    if (unit == MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup) 0 else 1
            ) { dialog, which ->
                unit = if (which == 0) MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.cup else MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.bottle
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun selectType(isChecked: Boolean, name: String) {
        // The group unchecks the previous chip when another is chosen; that keeps the new type.
        if (!isChecked && type?.name != name) return
        // Unchecking the chip of the current type clears type, which hides the amount and unit
        // rows.
        val value = if (isChecked) {
            try { MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.valueOf(name) } catch (ex: IllegalArgumentException) { null }
        } else {
            null
        }

        type = value
    }

}
