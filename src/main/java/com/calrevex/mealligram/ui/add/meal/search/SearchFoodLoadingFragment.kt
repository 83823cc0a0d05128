/*
 * Shows the loading view of a food search and lets the user make a custom food instead, through
 * the SearchFoodViewModel shared with the activity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.databinding.FragmentSearchLoadingBinding

class SearchFoodLoadingFragment : Fragment() {
    private var _binding: FragmentSearchLoadingBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SearchFoodViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noWantedResult.addCustomBackground.setOnClickListener {
            viewModel.makeCustomFood()
        }

        // Returning true consumes every touch that reaches this view, so its own touch handling,
        // including scrolling, never runs.
        binding.fakeScrollview.setOnTouchListener { _, _ -> true }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
