/*
 * Shown when a food search finds nothing, and offers two actions on the SearchFoodViewModel shared
 * with the activity: making a custom food, or requesting that the searched food be registered. A
 * request also shows a short toast that names the current keyword. The binding is valid only
 * between onCreateView and onDestroyView and is cleared there.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSearchResultEmptyBinding

class SearchFoodResultEmptyFragment() : Fragment() {
    private var _binding: FragmentSearchResultEmptyBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SearchFoodViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noWantedResult.addCustomBackground.setOnClickListener {
            viewModel.makeCustomFood()
        }

        binding.noWantedResult.requestRegisterBackground.setOnClickListener {
            viewModel.requestRegistration()

            // A null keyword becomes an empty string, so the toast then starts with a space before
            // the requestComplete text. For example, the keyword "kimchi" gives "kimchi " followed
            // by that text.
            requireContext().also {
                Toast.makeText(
                    it,
                    viewModel.keyword.value.orEmpty()
                                    + " ${
                        requireContext().getText(
                            R.string.requestComplete)}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
