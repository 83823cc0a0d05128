/*
 * A bottom sheet that lists caller-supplied action buttons plus a cancel button; each added button
 * dismisses the dialog after its action runs.
 */
package com.calrevex.mealligram.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.databinding.FragmentOptionsBottomSheetBinding

class OptionsBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentOptionsBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * It is lazy and independent of the view, so addButton can be chained before the sheet is
     * shown, and the buttons appear once onViewCreated sets the adapter.
     */
    private val buttonsAdapter: BottomSheetOptionsAdapter by lazy {
        BottomSheetOptionsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOptionsBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.buttons.adapter = buttonsAdapter
    }

    fun addButton(text: String, onClick: (View) -> Unit): OptionsBottomSheet {
        buttonsAdapter.addItem(text) {
            onClick(it)
            dialog?.dismiss()
        }

        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; binding then throws until onCreateView
        // runs again.
        _binding = null
    }

    companion object {
        val TAG = "OptionsBottomSheet"
    }
}
