/*
 * Shows a date picker seeded from a LocalDate and reports choices to a listener as java.util.Date.
 * Every change on the picker is reported at once, OK reports the current pick again, and Cancel
 * reports null; both buttons dismiss the sheet. selectedDate is the shared state: onCreate fills
 * it, initEvent seeds the picker and its upper limit from it, and onSaveInstanceState writes it
 * back. The listener lives only in a field, so a recreated sheet reports nothing until
 * setOnChooseReasonListener is called again.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentDatePickerBottomSheetBinding
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import java.time.LocalDate
import java.util.Date

class DatePickerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDatePickerBottomSheetBinding
    /**
     * Holds the latest pick. Each picker change and the OK button read or update it.
     */
    private lateinit var selectedDate: LocalDate

    private var chooseReasonListener: OnChooseReasonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the arguments, so after recreation the user's last pick is shown
        // rather than the starting date.
        val savedDate = savedInstanceState?.getSerializable(SELECTED_DATE) as? LocalDate
        val argsDate = arguments?.getSerializable(SELECTED_DATE) as? LocalDate

        selectedDate = savedDate ?: argsDate ?: run {
            dismiss()
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_date_picker_bottom_sheet,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        initEvent()

        return binding.root
    }

    private fun initEvent(){
        // DatePicker months run 0 to 11 while LocalDate months run 1 to 12. For example, March (3)
        // is passed as 2 here and comes back as 2 in the callback, where it is turned into 3
        // again.
        binding.datePicker.init(selectedDate.year, selectedDate.month.value - 1, selectedDate.dayOfMonth) { _, selectedYear, selectedMonth, selectedDay ->
            val date = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay)
            selectedDate = date

            chooseReasonListener?.onChooseReason(date.toDate())
        }

        val tomorrow = LocalDate.now().plusDays(1)
        binding.datePicker.minDate = tomorrow.time()
        // The upper limit is one year past the starting date. 365*24*60*60 is 31,536,000, which
        // fits in an Int, and multiplying it by 1000L turns it into the Long 31,536,000,000 ms.
        binding.datePicker.maxDate = selectedDate.toDate().time + (365 * 24 * 60 * 60 * 1000L)

        binding.btnCancel.setOnClickListener {
            // Null lets the caller tell a cancel apart from a real pick.
            chooseReasonListener?.onChooseReason(null)
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            chooseReasonListener?.onChooseReason(selectedDate.toDate())
            dismiss()
        }
    }

    fun setOnChooseReasonListener(listener: OnChooseReasonListener){
        chooseReasonListener = listener
    }
    fun interface OnChooseReasonListener{
        fun onChooseReason(date: Date?)
    }

    companion object {
        const val SELECTED_DATE = "SELECTED_DATE"

        /**
         * The date is stored under SELECTED_DATE, the same key onCreate reads back.
         */
        fun newInstance(selectedDate: LocalDate): DatePickerBottomSheet = DatePickerBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(SELECTED_DATE, selectedDate)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SELECTED_DATE, selectedDate)
    }
}
