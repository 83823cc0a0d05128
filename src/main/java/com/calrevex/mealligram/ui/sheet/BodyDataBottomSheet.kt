/*
 * Lets the user pick a body value with two wheels: a whole part from 0 to 200 and a single decimal
 * digit from 0 to 9. The value is returned through OnChooseReasonListener. The caller must set
 * selectedValue, type and the listener before the view is created, because onCreateView seeds the
 * wheels from selectedValue and picks the unit label from type. OK returns the combined value and
 * Cancel returns null; both close the sheet.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentBodyDataBottomSheetBinding
import java.util.Locale

class BodyDataBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBodyDataBottomSheetBinding

    /**
     * Holds the starting value on input; on OK it is overwritten with the value built from the
     * wheels.
     */
    var selectedValue: Double? = null

    var type: Type = Type.KG

    /**
     * Wheel positions equal the displayed digits, because each wheel's labels start at 0.
     */
    var valueInt = 0
    var valueDecimal = 0

    private var chooseReasonListener: OnChooseReasonListener? = null

    interface OnChooseReasonListener {
        fun onChooseReason(value: Double?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_body_data_bottom_sheet,
            container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        initData()
        initEvent()

        return binding.root
    }

    private fun initEvent() {

        binding.pickerInt.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            valueInt = newVal
        }

        binding.pickerDecimal.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            valueDecimal = newVal
        }

        binding.btnCancel.setOnClickListener {
            chooseReasonListener?.onChooseReason(null)
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            val newValue =
                String.format(Locale.US, "%d.%d", valueInt, valueDecimal).toDouble()
            selectedValue = newValue
            chooseReasonListener?.onChooseReason(newValue)
            dismiss()
        }

    }

    private fun initData() {

        val displayedIntegers: MutableList<String> =
            ArrayList()

        for (i in 0..200) {
            displayedIntegers.add(String.format("%d", i))
        }

        val displayedDecimals: MutableList<String> =
            ArrayList()
        for (i in 0..9) {
            displayedDecimals.add(String.format("%d", i))
        }

        // For example, 72.5 becomes "72.5" and splits into "72" and "5".
        val splitResult = selectedValue?.let { it.toString().split(".") }

        // A null value, or one whose text does not split into exactly two parts, closes the sheet
        // at once and leaves the wheels and unit label unset.
        if(splitResult == null || splitResult.size != 2){
            dismiss()
            return
        }

        // An unparsable whole part falls back to 57, and an unparsable decimal part falls back to
        // 0.
        valueInt = splitResult[0].toIntOrNull() ?: 57
        valueDecimal = splitResult[1].toIntOrNull() ?: 0

        with(binding.pickerInt) {
            minValue = 0
            maxValue = displayedIntegers.size - 1
            displayedValues = displayedIntegers.toTypedArray()
            // Blocking descendant focus stops the wheel's text from being edited with the
            // keyboard.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            value = valueInt
        }

        with(binding.pickerDecimal) {
            minValue = 0
            maxValue = displayedDecimals.size - 1
            displayedValues = displayedDecimals.toTypedArray()
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            value = valueDecimal
        }

        binding.textUnit.text = when(type){
            Type.KG -> "kg"
            Type.PERCENT -> "%"
        }

    }

    fun setOnChooseReasonListener(listener: OnChooseReasonListener) {
        this.chooseReasonListener = listener
    }
}
