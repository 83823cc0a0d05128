/*
 * Bottom sheet offering two choices, private or public group. A tap reports the choice to the
 * registered listener as a Boolean and then dismisses the sheet. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetGroupCreateTypeBinding

class GroupCreateTypeBottomSheet : BottomSheetDialogFragment() {

    interface OnChooseActionListener {
        fun onChooseAction(isPrivate: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded-top dialog theme. It is set in onCreate so that it takes effect
        // before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    /**
     * The listener is held only in memory, so a sheet recreated by the system has none until this
     * is called again. Taps then only dismiss.
     */
    fun setOnChooseActionListener(listener: OnChooseActionListener) {
        chooseActionListener = listener
    }

    private var chooseActionListener: OnChooseActionListener? = null

    private var _binding: BottomSheetGroupCreateTypeBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomSheetGroupCreateTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // true means private. The listener is called before dismiss, and a null listener just
        // skips the callback.
        binding.privateGroup.setOnClickListener {
            chooseActionListener?.onChooseAction(true)
            dismiss()
        }

        binding.publicGroup.setOnClickListener {
            chooseActionListener?.onChooseAction(false)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
