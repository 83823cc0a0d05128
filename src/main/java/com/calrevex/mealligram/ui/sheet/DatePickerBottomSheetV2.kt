/*
 * Shows a date picker seeded from a LocalDate and reports only the date confirmed with OK. It
 * reports that date to its listener as a non-null java.util.Date. Picker changes only update
 * selectedDate, and Cancel dismisses without calling the listener. Unlike DatePickerBottomSheet,
 * it sets no minimum or maximum date, and it wires the view in onViewCreated. selectedDate comes
 * from saved state or the arguments and is saved again on recreation. The listener is not saved,
 * so it has to be set again.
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
import com.calrevex.mealligram.extension.toDate
import java.time.LocalDate
import java.util.Date

class DatePickerBottomSheetV2 : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDatePickerBottomSheetBinding
    private lateinit var selectedDate: LocalDate

    private var onDateChanged: OnDateChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority, so a rotated sheet keeps the user's pick instead of falling
        // back to the starting date.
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
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picker's month is zero-based, so it is shifted down by one on the way in and up by
        // one on the way out.
        binding.datePicker.init(selectedDate.year, selectedDate.month.value - 1, selectedDate.dayOfMonth) { _, selectedYear, selectedMonth, selectedDay ->
            val date = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay)
            selectedDate = date
        }

        binding.btnCancel.setOnClickListener {
            // Cancel never calls the listener, so the caller sees nothing on a cancel.
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // The listener receives whatever date was last selected, or the starting date if the
            // picker was never touched.
            onDateChanged?.onDateChanged(selectedDate.toDate())
            dismiss()
        }
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener){
        onDateChanged = listener
    }
    fun interface OnDateChangedListener{
        fun onDateChanged(date: Date)
    }

    companion object {
        const val SELECTED_DATE = "SELECTED_DATE"

        fun newInstance(selectedDate: LocalDate): DatePickerBottomSheetV2 = DatePickerBottomSheetV2().apply {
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
