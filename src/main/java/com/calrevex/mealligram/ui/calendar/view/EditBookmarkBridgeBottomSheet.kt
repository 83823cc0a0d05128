package com.calrevex.mealligram.ui.calendar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.databinding.BottomSheetEditBookmarkBridgeBinding

class EditBookmarkBridgeBottomSheet: BottomSheetDialogFragment() {

    /**
     * Callbacks default to no-ops, so a tap with no handler set only dismisses. They are held only
     * in this instance, so a recreated sheet closes.
     */
    private var clickMealButton: (() -> Unit) = { }
    private var clickExerciseButton: (() -> Unit) = { }

    private var _binding: BottomSheetEditBookmarkBridgeBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetEditBookmarkBridgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()

        binding.mealBookmark.setOnClickListener {
            clickMealButton.invoke()
            // The callback runs before the sheet closes.
            dismiss()
        }

        binding.exerciseBookmark.setOnClickListener {
            clickExerciseButton.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so setup can be chained before show.
     */
    fun clickMealButton(clickMealButton: () -> Unit): EditBookmarkBridgeBottomSheet {
        this.clickMealButton = clickMealButton
        return this
    }

    fun clickExerciseButton(clickExerciseButton: () -> Unit): EditBookmarkBridgeBottomSheet {
        this.clickExerciseButton = clickExerciseButton
        return this
    }

    override fun onDestroyView() {
        // Dropped here so the fragment does not keep the old view hierarchy past its view
        // lifecycle.
        _binding = null
        super.onDestroyView()
    }

}
