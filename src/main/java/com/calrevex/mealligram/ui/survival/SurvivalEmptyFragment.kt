/*
 * Shows an empty-state layout through view binding and holds the binding only from onCreateView
 * until onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calrevex.mealligram.databinding.FragmentSurvivalEmptyBinding

class SurvivalEmptyFragment : Fragment() {
    private var _binding: FragmentSurvivalEmptyBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurvivalEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so clearing this drops the references to the
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
