/*
 * Shows the user's finished survivals and switches between a loading image, an empty placeholder
 * and the list, based on the view model's loading and finishedSurvivals LiveData. The binding
 * exists only from onCreateView to onDestroyView, and every view access goes through it. On each
 * resume the loading image is reloaded through Glide to match the current light or dark theme.
 */
package com.calrevex.mealligram.ui.survival

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentFinishedSurvivalBinding
import com.calrevex.mealligram.ui.survival.adapter.SurvivalFinishedAdapter

class FinishedSurvivalFragment : Fragment() {
    private var _binding: FragmentFinishedSurvivalBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val finishedSurvivalViewModel by viewModels<FinishedSurvivalViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finished_survival, container, false)
        binding.finishedSurvivalViewModel = this.finishedSurvivalViewModel
        // Using the view lifecycle stops binding updates when the view is destroyed, even while
        // the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When loading is true, the empty placeholder and the list are both hidden; when it is
        // false, only the loading view is hidden, and the finishedSurvivals observer decides what
        // shows.
        finishedSurvivalViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.empty.visibility = View.GONE
                binding.finished.visibility = View.GONE
            }

            binding.loading.visibility = if (it) View.VISIBLE else View.GONE

        }

        finishedSurvivalViewModel.finishedSurvivals.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.empty.visibility = View.VISIBLE
                binding.finished.visibility = View.GONE
            } else {
                binding.empty.visibility = View.GONE
                binding.finished.visibility = View.VISIBLE
            }

            (binding.finished.adapter as? SurvivalFinishedAdapter)?.apply {
                items = it
                notifyDataSetChanged()
            } ?: run {
                binding.finished.adapter = SurvivalFinishedAdapter(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Masking uiMode keeps only the night bits, so a value of UI_MODE_NIGHT_YES selects the
        // dark image and anything else selects the light one.
        val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this)
            .load(if (isDarkTheme) R.drawable.image_survival_finished_list_loading_left_dark_561 else R.drawable.image_survival_finished_list_loading_left_561)
            .into(binding.loading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views.
        _binding = null
    }
}
