/*
 * A fragment that only inflates a fixed layout shown when the user has no plan yet. It holds the
 * binding only while its view exists.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calrevex.mealligram.databinding.FragmentMyPlanEmptyBinding

/**
 * Shown when the user has no plan yet.
 */
class MyPlanEmptyFragment : Fragment() {
    private var _binding: FragmentMyPlanEmptyBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPlanEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped here so the fragment keeps no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
