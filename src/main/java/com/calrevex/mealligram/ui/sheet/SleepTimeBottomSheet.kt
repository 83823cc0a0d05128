/*
 * Shows a bottom-sheet dialog where the user picks a sleep time as a day (today, or optionally
 * yesterday, relative to a reference date), an hour and a five-minute step, and reports the
 * combined Date through a listener. The sheet is built with newInstance, and onCreate reads
 * selectedDate, referenceDate and hasYesterday from saved state or arguments. onCreateView
 * inflates the binding, then initData seeds the three pickers from selectedDate and initEvent
 * attaches their handlers. Picker changes update selectedDateType, selectedHour and
 * selectedMinute. OK merges these into a Date, Cancel sends null, and both then dismiss the sheet.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSleepTimeBottomSheetBinding
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.getTimeToMinute
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.extension.toLocalDate
import java.time.LocalDate
import java.util.Date

class SleepTimeBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSleepTimeBottomSheetBinding
    private lateinit var selectedDate: Date
    private lateinit var referenceDate: LocalDate
    /**
     * Stays null until setOnChooseReasonListener is called; every call on it is null-safe, so a
     * result is simply dropped when no listener is set.
     */
    private var chooseReasonListener: OnChooseReasonListener? = null

    private lateinit var dateTypeData: List<DateType>
    private var selectedDateType: DateType? = null
    private var selectedHour: Int? = null
    private var selectedMinute: Int? = null
    private var hasYesterday: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked before arguments so a recreated sheet keeps its values; if
        // neither holds a Date, the sheet dismisses itself and skips the rest of setup.
        selectedDate = savedInstanceState?.getSerializable(SELECTED_DATE) as? Date
            ?: arguments?.getSerializable(SELECTED_DATE) as? Date
                    ?: let {
                        dismiss()
                        return
                    }
        referenceDate = savedInstanceState?.getSerializable(REFERENCE_DATE) as? LocalDate
            ?: arguments?.getSerializable(REFERENCE_DATE) as? LocalDate
                    ?: let {
                        dismiss()
                        return
                    }
        // Bundle.getBoolean yields false when the key is absent, so a bundle without HAS_YESTERDAY
        // offers only today.
        if (savedInstanceState != null) {
            hasYesterday = savedInstanceState.getBoolean(HAS_YESTERDAY)
        } else if (arguments != null) {
            hasYesterday = requireArguments().getBoolean(HAS_YESTERDAY)
        } else {
            dismiss()
            return
        }
        // The list index is the date picker's value, so YESTERDAY must come first to match the
        // order of the DateType declarations.
        dateTypeData = if (hasYesterday) listOf(DateType.YESTERDAY, DateType.TODAY) else listOf(DateType.TODAY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sleep_time_bottom_sheet,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // initData reads binding, so it can only run after the inflate call above.
        initData()
        initEvent()
        return binding.root
    }

    private fun initEvent() {
        with(binding) {
            pickerDate.setOnValueChangedListener { _, _, newVal ->
                selectedDateType = DateType.values()[newVal]
            }
            pickerHour.setOnValueChangedListener { _, _, newVal ->
                selectedHour = newVal
            }
            // Minute picker works in steps of 5 minutes
            pickerMinute.setOnValueChangedListener { _, _, newVal ->
                selectedMinute = newVal * 5
            }
            btnCancel.setOnClickListener {
                chooseReasonListener?.onChooseReason(null)
                dismiss()
            }
            btnOk.setOnClickListener {
                // Any value other than YESTERDAY, including null, resolves to referenceDate
                // itself.
                val date = when (selectedDateType) {
                    DateType.YESTERDAY -> referenceDate.minusDays(1)
                    else -> referenceDate
                }
                // Builds a time string for mergeTime; for example, hour 7 and minute 5 give
                // "07:05:00".
                val hour = String.format(
                    "%02d:%02d:00",
                    selectedHour,
                    selectedMinute
                )
                val resultDate = mergeTime(date, hour)
                chooseReasonListener?.onChooseReason(resultDate)
                dismiss()
            }
        }
    }

    private fun initData() {
        val hourList = arrayListOf<String>()
        val minuteList = arrayListOf<String>()
        for (i in 0..23) {
            hourList.add(String.format("%02d", i))
        }
        // Produces twelve labels, "00" through "55"; each picker index is a label position, and
        // the real minute is index times 5.
        for (i in 0 until 12) {
            minuteList.add(String.format("%02d", i * 5))
        }

        val selectedLocalDate = selectedDate.toLocalDate()
        // When yesterday is offered, any selected day other than referenceDate counts as YESTERDAY.
        selectedDateType = if (selectedLocalDate == referenceDate || !hasYesterday) DateType.TODAY else DateType.YESTERDAY
        selectedHour = selectedDate.getTimeToHour()
        selectedMinute = selectedDate.getTimeToMinute()

        binding.pickerDate.apply {
            this.minValue = 0
            this.maxValue = dateTypeData.size - 1
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.displayedValues = dateTypeData.map { getString(it.textRes) }.toTypedArray()
            // When hasYesterday is false, selectedDateType was forced to TODAY above, so this
            // resolves to index 0 of the single-entry list.
            this.value = dateTypeData.indexOf(selectedDateType)
        }

        binding.pickerHour.apply {
            this.minValue = 0
            this.maxValue = 23
            this.displayedValues = hourList.toTypedArray()
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.value = selectedHour ?: 0
        }

        binding.pickerMinute.apply {
            this.minValue = 0
            this.maxValue = 11
            this.displayedValues = minuteList.toTypedArray()
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // Integer division rounds down to the nearest step; for example, 37 minutes gives
            // index 7, which shows "35".
            this.value = selectedMinute?.div(5) ?: 0
        }
    }

    fun setOnChooseReasonListener(listener: OnChooseReasonListener) {
        this.chooseReasonListener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the same three inputs that onCreate reads back. The picker choices themselves are
        // re-seeded from selectedDate when the view is recreated.
        outState.putSerializable(SELECTED_DATE, selectedDate)
        outState.putSerializable(REFERENCE_DATE, referenceDate)
        outState.putBoolean(HAS_YESTERDAY, hasYesterday)
    }

    companion object {
        const val SELECTED_DATE = "SELECTED_DATE"
        const val REFERENCE_DATE = "REFERENCE_DATE"
        const val HAS_YESTERDAY = "HAS_YESTERDAY"

        /**
         * These keys must match the ones onCreate reads, or the new sheet dismisses itself at
         * once.
         */
        fun newInstance(
            selectedDate: Date,
            referenceDate: LocalDate,
            hasYesterday: Boolean
        ) =
            SleepTimeBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTED_DATE, selectedDate)
                    putSerializable(REFERENCE_DATE, referenceDate)
                    putBoolean(HAS_YESTERDAY, hasYesterday)
                }
            }
    }

    interface OnChooseReasonListener {
        /**
         * Receives the merged Date when OK is pressed, or null when Cancel is pressed.
         */
        fun onChooseReason(date: Date?)
    }

    /**
     * textRes supplies the labels that initData resolves with getString for the date picker.
     */
    enum class DateType(@StringRes val textRes: Int) {
        YESTERDAY(R.string.yesterday),
        TODAY(R.string.today)
    }

}
