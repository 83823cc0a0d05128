/*
 * Shows a bottom sheet with top-rounded styling whose save button only closes it. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding

class MealCoachScoreGuideInduceBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding? = null
    /**
     * Non-null accessor; it throws if used outside the onCreateView–onDestroyView window, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the rounded theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.save.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy when the fragment's view is destroyed
        // while the fragment itself may still exist.
        _binding = null
        super.onDestroyView()
    }
}
