/*
 * Shows food search results from a view model shared with the rest of the activity, passing each
 * item's add or cancel tap back to that model. The list is refilled whenever the model's result
 * changes. Reaching the bottom of the list asks the model for more results. Two buttons let the
 * user create a custom food or request registration of the searched keyword.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSearchResultBinding
import com.calrevex.mealligram.util.hideKeyboard

class SearchFoodResultFragment : Fragment() {
    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws,
     * because the backing field is nulled when the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same search
     * state and results.
     */
    internal val viewModel: SearchFoodViewModel by activityViewModels()

    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view reattaches the
     * same adapter.
     */
    private val resultAdapter by lazy {
        FoodSummaryAdapter(
            parentFragmentManager,
            false,
            FoodSummaryAdapter.Origin.SEARCH,
            {
                viewModel.addFood(it)
            },
            {
                viewModel.cancelFood(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.results.adapter = resultAdapter
        // Tied to the view lifecycle, so updates stop when the view is destroyed and no stale
        // binding is touched.
        viewModel.result.observe(viewLifecycleOwner) {
            resultAdapter.foods = it
        }

        binding.noWantedResult.addCustomBackground.setOnClickListener {
            viewModel.makeCustomFood()
        }
        binding.noWantedResult.requestRegisterBackground.setOnClickListener {
            viewModel.requestRegistration()
            // The toast prefixes the current keyword, or nothing when the keyword is null, to the
            // completion text.
            Toast.makeText(requireContext(), "${viewModel.keyword.value ?: ""} ${requireContext().getText(R.string.requestComplete)}", Toast.LENGTH_SHORT).show()
        }
        binding.results.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including stopping, hides the soft keyboard.
                this@SearchFoodResultFragment.hideKeyboard()

                // Load the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.searchMore()
                }
            }
        })
    }

    override fun onDestroyView() {
        // Releases the view binding so the fragment, which can outlive its view, does not hold the
        // destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
