/*
 * A bottom sheet dialog fragment that shows a fixed layout in the top-rounded dialog theme. Its
 * only behaviour is closing itself when the button is pressed.
 */
package com.calrevex.mealligram.ui.health_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentStepCounterBottomSheetBinding

/**
 * Answers about the app's own step counter; the button closes it.
 */
class StepCounterFaqBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentStepCounterBottomSheetBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so that the dialog uses the
        // theme.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStepCounterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Releasing the binding here keeps the fragment from holding the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
