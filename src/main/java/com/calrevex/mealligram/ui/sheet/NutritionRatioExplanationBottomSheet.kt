/*
 * Shows a bottom sheet with rounded top corners that explains nutrition ratios. Its title, two
 * notices and OK label are filled from string resources after the view is inflated, and OK
 * dismisses the sheet.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentNutritionRatioExplanationBottomSheetBinding

class NutritionRatioExplanationBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentNutritionRatioExplanationBottomSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because the style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the generated binding's own inflate rather than DataBindingUtil, and sets no
        // lifecycle owner or variables.
        _binding =
            FragmentNutritionRatioExplanationBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set in code from string resources, so the layout's own text does not show.
        binding.title.text = resources.getString(R.string.foodNutrtionRatioHelperTitle)
        binding.firstNotice.text = resources.getString(R.string.foodNutrtionRatioHelperDescription1)
        binding.secondNotice.text = resources.getString(R.string.foodNutrtionRatioHelperDescription2)
        binding.btnOk.text = resources.getString(R.string.ok)

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView, so no code after this point can reach
        // the old views through it.
        _binding = null
        super.onDestroyView()
    }
}
