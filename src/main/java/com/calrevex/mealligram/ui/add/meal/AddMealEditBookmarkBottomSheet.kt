/*
 * Shows a bottom sheet of actions for a meal bookmark: move to top, edit or delete. Tapping one
 * passes the matching EditBookmarkAction to the listener set through setOnChooseActionListener,
 * then closes the sheet. If no listener has been set, the choice is dropped but the sheet still
 * closes. The cancel button only closes the sheet and sends no callback.
 */
package com.calrevex.mealligram.ui.add.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetAddMealBookmarkEditBinding
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class AddMealEditBookmarkBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddMealBookmarkEditBinding

    /**
     * Nullable so the sheet can be shown with no listener. It is a plain field, so a new instance
     * created by the system starts with null until the host sets it again.
     */
    private var chooseActionListener: OnChooseActionListener? = null

    private val pref: MealligramPreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_add_meal_bookmark_edit,
            container,
            false
        )
        // Ties data-binding observation to the view's lifecycle, so bindings stop updating after
        // the sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after binding is assigned, because it reads the button views from it.
        initEvent()
        return binding.root
    }

    private fun initEvent() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnMoveToTop.setOnClickListener {
            // The host is notified before dismiss(), so it receives the action even though the
            // sheet closes right after.
            chooseActionListener?.onChooseAction(
                EditBookmarkAction.MOVE_TO_TOP
            )
            dismiss()
        }

        binding.btnDelete.setOnClickListener {
            chooseActionListener?.onChooseAction(
                EditBookmarkAction.DELETE
            )
            dismiss()
        }

        binding.btnEdit.setOnClickListener {
            chooseActionListener?.onChooseAction(
                EditBookmarkAction.EDIT
            )
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener; only the most recent one receives actions.
     */
    fun setOnChooseActionListener(listener: OnChooseActionListener) {
        this.chooseActionListener = listener
    }

    interface OnChooseActionListener {
        fun onChooseAction(action: EditBookmarkAction)
    }

    enum class EditBookmarkAction {
        MOVE_TO_TOP, EDIT, DELETE, CANCEL
    }
}
