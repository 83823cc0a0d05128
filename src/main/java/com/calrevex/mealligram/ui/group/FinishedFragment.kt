/*
 * Shows finished results in a child container that swaps between group and survival fragments,
 * driven by two tab buttons whose backgrounds mark the selected tab. The group fragment is loaded
 * when the view is created. Outside Korea the header and the survival tab are hidden, and onResume
 * puts the group fragment back. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentFinishedBinding
import com.calrevex.mealligram.ui.survival.FinishedSurvivalFragment

class FinishedFragment : Fragment() {

    private var _binding: FragmentFinishedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentFinishedBinding get() = _binding!!

    private val finishedGroupViewModel: FinishedGroupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Group results are the initial child, and each swap is added to the child back stack.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, FinishedGroupFragment()).addToBackStack(null).commit()

        binding.group.setOnClickListener {
            // The filled background marks the selected tab, and the outlined background marks the
            // other.
            binding.group.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_round_box_filled_radius_100)
            binding.survival.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_round_box_radius_100)
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, FinishedGroupFragment()).addToBackStack(null).commit()
        }

        binding.survival.setOnClickListener {
            binding.group.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_round_box_radius_100)
            binding.survival.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_round_box_filled_radius_100)
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, FinishedSurvivalFragment()).addToBackStack(null).commit()
        }

        binding.header.visibility = if (Config.isKorea()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        finishedGroupViewModel.onResume()
        binding.survival.visibility = if (Config.isKorea()) View.VISIBLE else View.GONE

        // Outside Korea the survival tab is hidden, so the container is reset to group results on
        // every resume.
        if (!Config.isKorea()) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, FinishedGroupFragment()).addToBackStack(null).commit()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding views after they are
        // destroyed, and any later binding access throws.
        _binding = null
        super.onDestroyView()
    }
}
