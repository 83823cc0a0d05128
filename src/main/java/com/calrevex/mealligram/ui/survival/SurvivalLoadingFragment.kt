/*
 * Fragment that only inflates a loading layout, holding its binding in a nullable backing field
 * that is valid from onCreateView until onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calrevex.mealligram.databinding.FragmentSurvivalLoadingBinding

class SurvivalLoadingFragment : Fragment() {
    private var _binding: FragmentSurvivalLoadingBinding? = null
    /**
     * Throws if used outside that window, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurvivalLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to stop it holding
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
