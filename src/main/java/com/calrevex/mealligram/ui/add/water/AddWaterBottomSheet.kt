/*
 * Bottom sheet where the user picks a water amount from a fixed wheel of labels ending in " mL".
 * The last confirmed label is restored from preferences and saved again on confirm. The numeric
 * part of the label is passed to a listener as an Int. isMinus must be set before the view is
 * created, because it only chooses the confirm button's text.
 */
package com.calrevex.mealligram.ui.add.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentAddWaterBottomSheetBinding
import com.calrevex.mealligram.util.MealligramPreferences
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

class AddWaterBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentAddWaterBottomSheetBinding
    private val pref: MealligramPreferences by inject()

    private val displayData = mutableListOf<String>()

    /**
     * Reading pref here resolves the injected preferences as soon as the sheet is constructed.
     */
    private var selectedValue: String = pref.mainWaterSelectedValue() ?: "100 mL"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_water_bottom_sheet,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // Read once here, so changing isMinus later does not relabel the button.
        binding.rightBtn.setText(if (isMinus) R.string.minus else R.string.plus)

        initData()
        initEvent()

        return binding.root

    }

    private fun initEvent() {
        binding.picker.setOnValueChangedListener { _, _, newVal ->
            selectedValue = displayData[newVal]
            Logger.d(displayData[newVal])
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.rightBtn.setOnClickListener {
            // For example, "330 mL" splits to "330" and gives 330. If the label does not parse,
            // nothing is reported or saved and the sheet stays open.
            val waterValue = selectedValue.split(" ").firstOrNull()?.toIntOrNull()
            if (waterValue != null) {
                // With no listener set, the amount is still saved and the sheet still closes.
                chooseReasonListener?.onChooseReason(waterValue)
                pref.setMainWaterSelectedValue(selectedValue)
                dismiss()
            }

        }
    }

    private fun initData() {

        // Builds 16 labels in ascending order: 50 to 300 in steps of 50, then 330 to 500, then 600
        // to 1000 in steps of 100.
        for (i in 1..6) {
            displayData.add("${i * 50} mL")
        }
        displayData.addAll(
            mutableListOf(
                "330 mL",
                "350 mL",
                "400 mL",
                "450 mL",
                "500 mL"
            )
        )
        for (i in 1..5) {
            displayData.add("${i * 100 + 500} mL")
        }

        // With the default "100 mL" this gives index 1.
        val indexOf = displayData.indexOf(pref.mainWaterSelectedValue() ?: "100 mL")

        binding.picker.apply {
            minValue = 0
            // maxValue is set before displayedValues, so the picker range already matches the 16
            // labels when they are assigned.
            maxValue = displayData.size - 1
            displayedValues = displayData.toTypedArray()

            // Blocks focus on the picker's inner text field, so the value cannot be typed with the
            // keyboard.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            value = indexOf
            wrapSelectorWheel = false
        }
    }

    private var chooseReasonListener: OnChooseReasonListener? = null
    fun setOnChooseReasonListener(listener: OnChooseReasonListener) {
        chooseReasonListener = listener
    }

    interface OnChooseReasonListener {
        fun onChooseReason(intake: Int)
    }

    var isMinus: Boolean = false
}
