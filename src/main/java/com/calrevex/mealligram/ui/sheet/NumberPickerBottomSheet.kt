/*
 * Shows a bottom sheet with a NumberPicker spanning min..max and reports the chosen number to an
 * OnChooseReasonListener. Each setting is read first from saved state, then from the arguments
 * built by newInstance, and the sheet dismisses itself if there are no arguments. After
 * onCreateView, the picker reports every scroll step to the listener. OK reports the last value,
 * and the optional cancel button reports null, before closing. The listener is not saved, so it
 * must be set again after recreation.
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
import com.calrevex.mealligram.databinding.FragmentNumberPickerBottomSheetBinding

class NumberPickerBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentNumberPickerBottomSheetBinding
    /**
     * A value of -1 means not yet loaded, since onCreate overwrites min, max and selectedNum
     * before onCreateView uses them.
     */
    private var min = -1
    private var max = -1
    private var selectedNum = -1
    private var canDelete = false

    private var chooseReasonListener: OnChooseReasonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so a saved state without MIN would yield
            // 0 rather than -1.
            min = savedInstanceState.getInt(MIN)
        } else {
            arguments?.let {
                val arguments = it
                min = arguments.getInt(MIN)
            } ?: run {
                dismiss()
                return
            }
        }

        if (savedInstanceState != null) {
            max = savedInstanceState.getInt(MAX)
        } else {
            arguments?.let {
                val arguments = it
                max = arguments.getInt(MAX)
            } ?: run {
                dismiss()
                return
            }
        }

        if (savedInstanceState != null) {
            selectedNum = savedInstanceState.getInt(SELECTED_NUM)
        } else {
            arguments?.let {
                val arguments = it
                selectedNum = arguments.getInt(SELECTED_NUM)
            } ?: run {
                dismiss()
                return
            }
        }

        // canDelete is read from whichever bundle exists, with saved state preferred, as for the
        // other values above.
        val arguments = savedInstanceState ?: arguments ?: run {
            dismiss()
            return
        }

        canDelete = arguments.getBoolean(CAN_DELETE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_number_picker_bottom_sheet,
            container,
            false,
        )
        binding.lifecycleOwner = viewLifecycleOwner

        initData()
        initEvent()
        return binding.root
    }

    private fun initData() {
        val newNumberArr = arrayListOf<String>()

        // Builds exactly max - min + 1 labels, which is the length the picker's displayedValues
        // needs for this range. For example, min 1 and max 3 gives ["1", "2", "3"].
        for (i in min..max) {
            newNumberArr.add("%d".format(i))
        }

        val numberPicker = binding.numberPicker
        numberPicker.minValue = this.min
        numberPicker.maxValue = this.max
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling.
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        numberPicker.displayedValues = newNumberArr.toTypedArray()
        numberPicker.value = selectedNum
        // With wrapping off, scrolling stops at min and max instead of cycling from max back to
        // min.
        numberPicker.wrapSelectorWheel = false

        // The cancel button appears only when the caller allowed clearing the value.
        binding.btnCancel.visibility = if (canDelete) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initEvent() {
        // This fires on every step of a scroll, so going from 2 to 5 can send 3, 4 and 5 to the
        // listener before OK is pressed.
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedNum = newVal
            chooseReasonListener?.onChooseReason(newVal)
        }

        binding.btnCancel.setOnClickListener {
            // A null count tells the listener the value was cleared, not picked.
            chooseReasonListener?.onChooseReason(null)
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // Sends selectedNum, which holds the initial value if the picker was never moved.
            chooseReasonListener?.onChooseReason(selectedNum)
            dismiss()
        }
    }

    fun setOnChooseReasonListener(listener: OnChooseReasonListener) {
        this.chooseReasonListener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MIN, min)
        outState.putInt(MAX, max)
        outState.putInt(SELECTED_NUM, selectedNum)
        outState.putBoolean(CAN_DELETE, canDelete)
    }

    interface OnChooseReasonListener {
        /**
         * Receives a number from min..max, or null when the cancel button is used.
         */
        fun onChooseReason(count: Int?)
    }

    companion object {
        const val MIN = "MIN"
        const val MAX = "MAX"
        const val SELECTED_NUM = "SELECTED_NUM"
        const val CAN_DELETE = "CAN_DELETE"

        fun newInstance(
            min: Int,
            max: Int,
            selectedNum: Int,
            canDelete: Boolean,
        ): NumberPickerBottomSheet {
            val args = Bundle().apply {
                putInt(MIN, min)
                putInt(MAX, max)
                putInt(SELECTED_NUM, selectedNum)
                putBoolean(CAN_DELETE, canDelete)
            }

            return NumberPickerBottomSheet().apply { arguments = args }
        }
    }
}
