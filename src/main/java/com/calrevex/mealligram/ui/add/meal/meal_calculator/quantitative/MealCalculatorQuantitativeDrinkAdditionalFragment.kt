/*
 * Shows one chip per drink adjustment option and reads and writes the selection in the view model
 * shared across the activity. onViewCreated builds the chips after the binding exists. Each chip
 * starts checked if its name is already selected, and every change is sent back to the view model
 * as a toggle.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMealCalculatorQuantitativeDrinkAdditionalBinding

class MealCalculatorQuantitativeDrinkAdditionalFragment : Fragment() {

    private var _binding: FragmentMealCalculatorQuantitativeDrinkAdditionalBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    val binding get() = _binding!!

    private val viewModel: MealCalculatorQuantitativeAdditionalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentMealCalculatorQuantitativeDrinkAdditionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpIntuitionAdditionalWeightList()
    }

    private fun setUpIntuitionAdditionalWeightList() {
        // Chips follow the enum's declaration order.
        for (weight in MealCalculatorQuantitativeAdditionalViewModel.QuantitativeDrinkAdditionalWeight.values()) {
            // If the layout's root isn't a Chip, the loop stops and no later options get a chip.
            val chip: Chip = LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_large_chip,
                binding.chipGroup,
                false
            ) as? Chip ?: break
            chip.text = weight.text
            chip.tag = weight.name
            // The checked state is set before the listener is attached, so setting it doesn't fire
            // a toggle that would add the name again.
            chip.isChecked = viewModel.quantitativeAdditionalWeightList.value?.contains(weight.name) ?: false

            chip.setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleAdditionalWeightList(isChecked, weight.name)
            }
            binding.chipGroup.addView(chip)
        }
    }

}
