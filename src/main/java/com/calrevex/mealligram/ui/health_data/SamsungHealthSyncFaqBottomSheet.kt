/*
 * Bottom sheet showing a Samsung Health sync FAQ, with a single button that dismisses it.
 */
package com.calrevex.mealligram.ui.health_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSamsungHealthFaqBottomSheetBinding

class SamsungHealthSyncFaqBottomSheet  : BottomSheetDialogFragment()  {

    private var _binding: FragmentSamsungHealthFaqBottomSheetBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is called in onCreate because the style must be set before the dialog is built,
        // giving the sheet its top-rounded theme.
        setStyle(
            STYLE_NORMAL, R.style.TopRoundedDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSamsungHealthFaqBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared because the fragment can outlive its view, which would otherwise
        // stay referenced.
        _binding = null
        super.onDestroyView()
    }

}
