/*
 * Bottom sheet that lets the user pick an hour and a minute with two number pickers, starting from
 * selectedDate, and reports the result through a listener. onCreateView inflates the binding, then
 * initData seeds the pickers from selectedDate before initEvent wires up the pickers and buttons.
 * The picker callbacks keep selectedHour and selectedMinute current. OK combines them with
 * selectedDate's day into a new Date, Cancel reports null, and both dismiss the sheet.
 * selectedDate must be set before the view is created to change the initial picker values.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentTimeBottomSheetBinding
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.getTimeToMinute
import java.text.SimpleDateFormat
import java.util.Date

class TimeBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentTimeBottomSheetBinding

    private var chooseReasonListener: OnChooseReasonListener? = null

    private var selectedHour: Int? = null
    private var selectedMinute: Int? = null
    var selectedDate: Date = Date()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_time_bottom_sheet,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        initData()
        initEvent()

        return binding.root
    }

    private fun initEvent() {
        binding.pickerHour.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedHour = newVal
        }
        binding.pickerMinute.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedMinute = newVal
        }

        binding.btnCancel.setOnClickListener {
            // Null tells the listener that no time was chosen.
            chooseReasonListener?.onChooseReason(null)
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            // The inner pattern embeds the picked hour and minute as literal digits, so formatting
            // selectedDate contributes only its year, month and day. For example, hour 7 and
            // minute 5 give a pattern ending in 07:05:00, and the outer format parses the
            // resulting string back into a Date.
            val chosenDate: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                SimpleDateFormat("yyyy-MM-dd %02d:%02d:00".format(selectedHour, selectedMinute)).format(
                    selectedDate
                )
            )

            chooseReasonListener?.onChooseReason(chosenDate)
            dismiss()
        }
    }

    private fun initData() {
        val hours = ArrayList<String>()
        val minutes = ArrayList<String>()
        
        for (i in 0..23) {
            hours.add("%02d".format(i))
        }
        for (i in 0..59) {
            minutes.add("%02d".format(i))
        }
        
        selectedHour = getTimeToHour(selectedDate)
        selectedMinute = getTimeToMinute(selectedDate)

        with(binding.pickerHour) {
            minValue = 0
            maxValue = 23
            displayedValues = hours.toTypedArray()
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Falls back to 0 when no hour is known; the picker value equals the hour because
            // minValue is 0.
            value = selectedHour ?: 0
        }

        with(binding.pickerMinute) {
            minValue = 0
            maxValue = 59
            displayedValues = minutes.toTypedArray()
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            value = selectedMinute ?: 0
        }

    }

    fun setOnChooseReasonListener(listener: OnChooseReasonListener) {
        chooseReasonListener = listener
    }

    /**
     * 선택한 시간을 반환하는 리스너입니다
     */
    interface OnChooseReasonListener {
        fun onChooseReason(chooseDate: Date?)
    }

}
