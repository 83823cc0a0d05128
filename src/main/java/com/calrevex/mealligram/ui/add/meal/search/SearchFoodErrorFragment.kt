/*
 * Shows an error screen for a food search, taking the image, title and message from the status of
 * a SearchFoodViewModel that is shared with the hosting activity. The observer rewrites these
 * views each time the status becomes NETWORK_ERROR or SERVER_ERROR, and leaves them unchanged for
 * any other status. The button calls search on that same shared model, so the retry shows up in
 * every screen that observes it.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentErrorBinding

@Deprecated("Use ErrorFragment")
class SearchFoodErrorFragment : Fragment() {
    private var _binding: FragmentErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares its status and search state with the other
     * search fragments.
     */
    private val viewModel: SearchFoodViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer stops before onDestroyView clears the
        // binding it writes to.
        viewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                SearchFoodViewModel.Status.NETWORK_ERROR -> {
                    binding.image.apply {
                        setImageResource(R.drawable.icon_network_error_100)
                    }
                    binding.title.apply {
                        text = getString(R.string.networkErrorTitle)
                    }
                    binding.message.apply {
                        text = getString(R.string.networkErrorMessage)
                    }
                }

                SearchFoodViewModel.Status.SERVER_ERROR -> {
                    binding.image.apply {
                        setImageResource(R.drawable.icon_server_error_100)
                    }
                    binding.title.apply {
                        text = getString(R.string.serverErrorTitle)
                    }
                    binding.message.apply {
                        text = getString(R.string.serverErrorMessage)
                    }
                }

                else -> {}
            }
        }

        binding.button.setOnClickListener {
            viewModel.search()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
