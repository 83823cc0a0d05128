/*
 * Wraps a BottomSheetDialog that offers Edit, Change date, Delete and Cancel. The setters can be
 * chained before show(). Each setter attaches a click handler to one button in the layout, and a
 * missing button is skipped without error. Change date dismisses this dialog and opens a
 * DatePickerBottomSheetV2 through the given FragmentManager, then forwards the confirmed date.
 */
package com.calrevex.mealligram.ui.sheet

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrevex.mealligram.R
import java.time.LocalDate
import java.util.Date

class EditChangeDateDeleteBottomSheet(context: Context, private val fm: FragmentManager) {

    val dialog = BottomSheetDialog(context)

    init {
        dialog.setContentView(R.layout.fragment_exercise_more_select_bottom_sheet)

        dialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setOnEdit(onEdit: () -> Unit): EditChangeDateDeleteBottomSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_edit)?.setOnClickListener {
            onEdit()
            dialog.dismiss()
        }
        return this
    }

    fun setOnDateChanged(initialDate: LocalDate, onDateChanged: (Date) -> Unit): EditChangeDateDeleteBottomSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_change_date)?.setOnClickListener {
            val bottomSheet = DatePickerBottomSheetV2.newInstance(initialDate)
            bottomSheet.show(fm, "date")
            // The listener is attached right after show(), on the same thread, so it is in place
            // before the user can press OK.
            bottomSheet.setOnDateChangedListener { onDateChanged(it) }

            dialog.dismiss()
        }
        return this
    }

    fun setOnDelete(onDelete: () -> Unit): EditChangeDateDeleteBottomSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_delete)?.setOnClickListener {
            // This dismisses before calling onDelete, whereas Edit calls its callback first.
            dialog.dismiss()
            onDelete()
        }
        return this
    }

    fun show(){
        dialog.show()
    }
}
