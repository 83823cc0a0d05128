/*
 * A fragment that only inflates a fixed layout while the course is loading. It holds the binding
 * only while its view exists.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calrevex.mealligram.databinding.FragmentCourseDetailLoadingBinding

/**
 * Placeholder shown while the course is loading.
 */
class CourseDetailLoadingFragment : Fragment() {
    private var _binding: FragmentCourseDetailLoadingBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseDetailLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped here so the fragment keeps no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
