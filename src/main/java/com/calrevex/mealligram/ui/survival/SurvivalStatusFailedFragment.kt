/*
 * Fills the shared survival status layout for a user who failed. The failure time and the rule
 * list come from a view model scoped to the host activity, so they fill the title and mission rows
 * with the same data other screens of that activity see. Both observers are bound to the view
 * lifecycle, so they stop before the binding is cleared.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSurvivalStatusBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.survival.adapter.SurvivalStatusMissionAdapter

class SurvivalStatusFailedFragment : Fragment() {

    private var _binding: FragmentSurvivalStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Every use below falls inside that
     * window.
     */
    private val binding get() = _binding!!

    private val viewModel: SurvivalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survival_status, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.failedAt.observe(viewLifecycleOwner) {
            // Runs again on each failedAt change, passing the value as the format argument of the
            // failed title string.
            binding.title.text = getString(R.string.survivalFailedTitle, it)
        }
        binding.subtitle.text = getString(R.string.survivalFailedSubtitle)
        binding.subtitle.setTextColorRes(R.color.gray_500)

        binding.refresh.visibility = View.GONE

        binding.missions.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.shine_pink_deprecated
        )

        val adapter = SurvivalStatusMissionAdapter()
        binding.missions.adapter = adapter

        viewModel.rules.observe(viewLifecycleOwner) {
            // Each rule becomes one row with its category, the same failed label, pink color and a
            // null last field. Three rules give three rows that differ only by category.
            adapter.missions = (
                it.map {
                    SurvivalStatusMissionAdapter.SurvivalStatusMission(
                        it.category,
                        getString(R.string.failed),
                        R.color.pink_300,
                        null
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
