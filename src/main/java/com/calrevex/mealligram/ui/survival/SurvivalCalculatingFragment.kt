/*
 * Shown while survival results are still being calculated. It offers a refresh button that asks
 * the activity-scoped SurvivalViewModel to reload with true. On every resume it picks a dark or
 * light blurred background from the current night-mode setting. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSurvivalCalculatingBinding

class SurvivalCalculatingFragment : Fragment() {

    private var _binding: FragmentSurvivalCalculatingBinding? = null
    /**
     * Throws if it is read before the view is created or after it is destroyed.
     */
    private val binding get() = _binding!!

    private val viewModel: SurvivalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentSurvivalCalculatingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refresh.setOnClickListener { viewModel.getSurvival(true) }
    }

    override fun onResume() {
        super.onResume()
        // Masks uiMode down to its night bits, so other mode flags do not affect the comparison.
        val isDarkTheme =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        binding.root.background = ContextCompat.getDrawable(
            requireContext(),
            if (isDarkTheme) R.drawable.image_survival_counted_blur_dark_633 else R.drawable.image_survival_counted_blur_633
        )
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on.
        _binding = null
        super.onDestroyView()
    }
}
