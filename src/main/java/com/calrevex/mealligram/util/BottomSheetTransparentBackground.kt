/*
 * Makes the bottom sheet container transparent each time the dialog shows. It does nothing while
 * the dialog is null, and it replaces any earlier show listener.
 */
package com.calrevex.mealligram.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R

fun BottomSheetDialogFragment.setTransparentBackground() {
    dialog?.apply {
        setOnShowListener {
            val sheetInternal: View? = findViewById(R.id.design_bottom_sheet)
            sheetInternal?.setBackgroundResource(android.R.color.transparent)
        }
    }
}
