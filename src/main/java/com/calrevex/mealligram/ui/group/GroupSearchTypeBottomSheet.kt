/*
 * A bottom sheet asks the user to pick one of two group kinds and reports the choice to a single
 * registered listener. The host must call setOnChooseActionListener before the sheet is shown. A
 * tap on either option calls the listener, passing true for the open option and false for the mini
 * one, and then dismisses the sheet.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetGroupSearchTypeBinding

class GroupSearchTypeBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetGroupSearchTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private var chooseActionListener: OnChooseActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetGroupSearchTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.openGroup.setOnClickListener {
            chooseActionListener?.onChooseAction(true)
            dismiss()
        }

        binding.miniGroup.setOnClickListener {
            chooseActionListener?.onChooseAction(false)
            dismiss()
        }
    }

    interface OnChooseActionListener {
        fun onChooseAction(isOpen: Boolean)
    }

    fun setOnChooseActionListener(listener: OnChooseActionListener) {
        chooseActionListener = listener
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
