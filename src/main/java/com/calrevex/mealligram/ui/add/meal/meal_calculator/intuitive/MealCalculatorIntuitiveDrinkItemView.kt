/*
 * Backs one drink entry in the meal calculator: a millilitre-style amount field with minus and
 * plus buttons, and two rows of option chips whose checked names are kept in mainAdditional and
 * subAdditional. Edits from typing, the buttons, or setInitDrink all pass through updateAmount,
 * which stores the parsed value, fires the onAmountUpdated callback and shows or hides the option
 * rows. Checking a main chip recomputes which sub chips may appear, and hidden sub chips are
 * unchecked so their names leave subAdditional. Callers wire callbacks with the chaining setters
 * and set the position with setIndex.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.databinding.ItemMealCalculatorIntuitiveDrinkViewBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes

class MealCalculatorIntuitiveDrinkItemView : ConstraintLayout {

    // Binding
    private var _binding: ItemMealCalculatorIntuitiveDrinkViewBinding? = null
    /**
     * Non-null after construction, since every constructor calls initView, which inflates the
     * binding.
     */
    private val binding get() = _binding!!

    // Properties
    var layoutIndex: Int = -1
    /**
     * Both stay -1 until setIndex is called; the remove button reports layoutIndex as it is at
     * click time.
     */
    var totalCount: Int = -1
    /**
     * Null when the field text does not parse as a number, such as an empty field; otherwise the
     * last parsed or button-computed value.
     */
    var amount: Double? = 0.0
        private set
    var mainAdditional: MutableSet<String> = mutableSetOf()
        private set
    var subAdditional: MutableSet<String> = mutableSetOf()
        private set

    // Actions
    private var onRemoveClicked: (index: Int) -> Unit = {}
    private var onExampleClicked: () -> Unit = {}
    private var onAmountUpdated: () -> Unit = {}
    constructor(context: Context): super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { initView() }


    private fun initView() {
        _binding = ItemMealCalculatorIntuitiveDrinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        setHeader()

        setAmount()
        setMainAdditional()
        setSubAdditional()
    }

    /**
     * The sets are assigned before any chip is checked, so listener calls that fire while chips
     * are restored add names that are already present. The main chips are restored before the sub
     * chips, so sub chip visibility is settled first.
     */
    fun setInitDrink(drink: Drink) {
        amount = drink.amount
        mainAdditional = drink.mainAdditional.toMutableSet()
        subAdditional = drink.subAdditional.toMutableSet()

        // Amount
        binding.unit.setTextColorRes(if (amount == null) R.color.gray_500 else R.color.gray_800)

        // Additional
        binding.mainAdditionalLayout.visibility = if ((amount ?: 0.0) > 0.0) VISIBLE else GONE
        binding.subAdditionalLayout.visibility = if (((amount ?: 0.0) > 0.0 && mainAdditional.isNotEmpty())) VISIBLE else GONE
        for (view in binding.mainChipGroup.children) {
            val chip = view as? Chip ?: continue
            chip.isChecked = mainAdditional.contains(view.tag as? String)
        }
        for (view in binding.subChipGroup.children) {
            val chip = view as? Chip ?: continue
            chip.isChecked = subAdditional.contains(view.tag as? String)
        }

        // Sets the field text after 500 ms on the main thread; that text change goes through the
        // TextWatcher, which calls updateAmount and onAmountUpdated again.
        Handler(Looper.getMainLooper()).postDelayed({
            // Amount
            binding.editText.setText(drink.amount.removeZerosFromEnd())

        }, 500)
    }

    fun setIndex(index: Int, totalCount: Int) {
        layoutIndex = index
        this.totalCount = totalCount

        // With a single drink the remove button is hidden, so the last item cannot be removed from
        // here.
        binding.removeBtn.visibility = if (totalCount > 1) VISIBLE else GONE
        // Index 0 shows a fixed title; other indices show the one-based position, so index 2 gives
        // "3번째 음료".
        binding.drinkTitle.text = if (index == 0) "음료" else "${index + 1}번째 음료"
    }

    // Action
    fun setUpdateAmountAction(updateAmount: () -> Unit): MealCalculatorIntuitiveDrinkItemView {
        onAmountUpdated = updateAmount
        return this
    }
    fun setRemoveAction(removeItem: (Int) -> Unit): MealCalculatorIntuitiveDrinkItemView {
        onRemoveClicked = removeItem
        return this
    }
    fun setExampleClickAction(clickExample: () -> Unit): MealCalculatorIntuitiveDrinkItemView {
        onExampleClicked = clickExample
        return this
    }


    // Header
    private fun setHeader() {
        binding.removeBtn.setOnClickListener { onRemoveClicked(layoutIndex) }
        binding.drinkExample.setOnClickListener { onExampleClicked() }
    }

    // Amount
    private fun setAmount() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text and a lone "0" both give the greyed style, but only empty text parses
                // to a null amount; "0" parses to 0.0.
                if (s.isNullOrEmpty() || s.toString() == "0") {
                    binding.editText.setTextColorRes(R.color.gray_300)
                    binding.unit.setTextColorRes(R.color.gray_300)
                    binding.btnMinus.setTextColorRes(R.color.gray_200)
                    binding.btnMinus.compoundDrawables.firstOrNull()?.setTintList(ContextCompat.getColorStateList(context, R.color.gray_200))

                } else {
                    binding.editText.setTextColorRes(R.color.gray_800)
                    binding.unit.setTextColorRes(R.color.gray_800)
                    binding.btnMinus.setTextColorRes(R.color.gray_800)
                    binding.btnMinus.compoundDrawables.firstOrNull()?.setTintList(ContextCompat.getColorStateList(context, R.color.pink_300))
                }
                // Calculate
                updateAmount(s.toString().toDoubleOrNull())

                // The placeholder "0" shows only when the field is empty.
                if (s.isNullOrEmpty()) binding.editText.hint = "0"
                else binding.editText.hint = ""
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnMinus.setOnClickListener {
            // Steps down by 50 but never below zero: 120 becomes 70, 30 becomes 0, and null is
            // treated as 0 and stays 0.
            val new = (amount ?: 0.0).let { if (it >= 50.0) it - 50.0 else 0.0 }
            updateAmount(new)
            // Setting the text fires the watcher, so updateAmount runs a second time with the
            // value parsed back from the text.
            binding.editText.setText(new.removeZerosFromEnd())
            // Moves the cursor to the end of the new text.
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
        }
        binding.btnPlus.setOnClickListener {
            // A null amount counts as 0, so the first press gives 50.
            val new = (amount ?: 0.0) + 50.0
            updateAmount(new)
            binding.editText.setText(new.removeZerosFromEnd())
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
        }
    }
    /**
     * The callback runs after amount is stored, so a listener reading amount sees the new value.
     * The sub row needs both a positive amount and at least one main option; for example amount
     * 200 with no main chips shows only the main row.
     */
    private fun updateAmount(value: Double?) {
        amount = value
        onAmountUpdated()

        binding.mainAdditionalLayout.visibility = if ((value ?: 0.0) > 0.0) VISIBLE else GONE
        binding.subAdditionalLayout.visibility = if (((value ?: 0.0) > 0.0 && mainAdditional.isNotEmpty())) VISIBLE else GONE
    }

    // Main Additional
    private fun setMainAdditional() {
        for (additional in MealCalculatorIntuitiveDrinkViewModel.DrinkMainAdditional.values()) {
            // Inflated with the group as parent for layout params but not attached, then added
            // below; if the layout is not a Chip the loop stops and no further chips are added.
            val chip = LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_small_round_chip,
                binding.mainChipGroup,
                false
            ) as? Chip ?: break

            chip.text = additional.text
            // The tag holds the enum name, and that name is what the sets store and what
            // setInitDrink matches against.
            chip.tag = additional.name
            chip.setOnCheckedChangeListener { _, isChecked ->
                toggleAdditionalUpdated(isChecked, additional.name)
            }
            binding.mainChipGroup.addView(chip)
        }
    }

    // Sub Additional
    private fun setSubAdditional() {
        for (additional in MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.values()) {
            // Same inflation as the main chips; a non-Chip result stops the loop.
            val chip = LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_small_round_chip,
                binding.subChipGroup,
                false
            ) as? Chip ?: break

            chip.text = additional.text
            chip.tag = additional.name
            chip.setOnCheckedChangeListener { _, isChecked ->
                toggleSubAdditional(isChecked, additional.name)
            }
            binding.subChipGroup.addView(chip)
        }
    }
    /**
     * Updates the main set, then derives the allowed sub options as the union over all checked
     * main options. Because it is a set, overlaps such as sweeteners plus toppings yield
     * substituteSugar and halfSyrup once.
     */
    private fun toggleAdditionalUpdated(isChecked: Boolean, name: String) {
        if (isChecked) mainAdditional.add(name) else mainAdditional.remove(name)

        // Sub-Additional
        binding.subAdditionalLayout.visibility = if (((amount ?: 0.0) > 0.0 && mainAdditional.isNotEmpty())) VISIBLE else GONE

        val subAdditionalList = mutableSetOf<MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional>()
        // These string keys are compared against the main set, which holds the main chips' enum
        // names.
        if (mainAdditional.contains("sweeteners")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfSyrup,
            ))
        }
        if (mainAdditional.contains("whippedCream")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.lowFat,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfCream,
            ))
        }
        if (mainAdditional.contains("dairy")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.highProtein,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.lowFat,
            ))
        }
        if (mainAdditional.contains("toppings")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfSyrup,
            ))
        }
        if (mainAdditional.contains("vegetables")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfSyrup,
            ))
        }
        if (mainAdditional.contains("fruits")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfSyrup,
            ))
        }
        if (mainAdditional.contains("grains")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.halfSyrup,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.highProtein,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.lowFat,
            ))
        }
        if (mainAdditional.contains("proteins")) {
            subAdditionalList.addAll(listOf(
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.highProtein,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.substituteSugar,
                MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.lowFat,
            ))
        }
        // Sub chips outside the allowed set are hidden and unchecked. Unchecking fires
        // toggleSubAdditional and drops the name from subAdditional. With only "dairy" checked,
        // just highProtein and lowFat stay visible. With no main options checked, every sub chip
        // is hidden and unchecked.
        for (view in binding.subChipGroup.children) {
            val chip = view as? Chip ?: continue
            // Chips without a string tag are left untouched.
            val tag = view.tag as? String ?: continue

            if (subAdditionalList.map { it.name }.contains(tag)) {
                chip.visibility = VISIBLE
            } else {
                chip.isChecked = false
                chip.visibility = GONE
            }
        }
    }
    /**
     * Only mirrors the chip state into subAdditional; no amount callback is fired for sub option
     * changes.
     */
    private fun toggleSubAdditional(isChecked: Boolean, name: String) {
        if (isChecked) subAdditional.add(name) else subAdditional.remove(name)
    }

}
