/*
 * Shows a bottom sheet with a fixed layout that is closed through onOkClicked. The binding is set
 * to this sheet so the layout can reach it, and the binding is released when the view is
 * destroyed.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMyPageUserScoreIntroduceSheetBinding

class MyPageUserScoreIntroduceSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentMyPageUserScoreIntroduceSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_page_user_score_introduce_sheet, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomSheet = this

        return binding.root
    }

    fun onOkClicked() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        _binding = null
    }
}
