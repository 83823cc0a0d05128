/*
 * Wraps a BottomSheetDialog that offers album, camera and reset choices. Each setOn method wires
 * one button to run the given callback and then close the dialog. It returns the sheet, so calls
 * can be chained before show(). Cancel only closes the dialog.
 */
package com.calrevex.mealligram.ui.sheet

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrevex.mealligram.R

class ChangeProfileSheet(context: Context, private val fm: FragmentManager) {

    /**
     * The content view is set here, so the buttons exist when the setters look them up; a button
     * missing from the layout makes its setter do nothing.
     */
    val dialog = BottomSheetDialog(context).apply {
        setContentView(R.layout.fragment_change_profile_sheet)

        findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    fun setOnAlbum(onTakePhoto: () -> Unit): ChangeProfileSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_album)?.setOnClickListener {
            onTakePhoto()
            dialog.dismiss()
        }
        return this
    }

    fun setOnCamera(onTakePhoto: () -> Unit): ChangeProfileSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_take_photo)?.setOnClickListener {
            onTakePhoto()
            dialog.dismiss()
        }
        return this
    }

    fun setOnReset(onReset: () -> Unit): ChangeProfileSheet {
        dialog.findViewById<AppCompatButton>(R.id.btn_reset)?.setOnClickListener {
            onReset()
            dialog.dismiss()
        }
        return this
    }


    fun show() {
        dialog.show()
    }


}
