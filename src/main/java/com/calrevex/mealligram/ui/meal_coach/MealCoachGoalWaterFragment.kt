/*
 * Shows the water-goal screen from an inflated view binding and shares a goal view model with its
 * host activity. onCreateView inflates the layout and stores the binding, then onViewCreated runs
 * the top-view setup followed by the action setup.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.calrevex.mealligram.databinding.FragmentMealCoachGoalWaterBinding

class MealCoachGoalWaterFragment : Fragment() {
    private var _binding: FragmentMealCoachGoalWaterBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so fragments in the same activity that request this type get the
     * same instance.
     */
    private val viewModel: MealCoachGoalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMealCoachGoalWaterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopView()
        setAction()
    }

    private fun setUpTopView() {
    }

    private fun setAction() {
    }
}
