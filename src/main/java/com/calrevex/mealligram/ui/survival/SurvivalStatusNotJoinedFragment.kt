/*
 * Fills the shared survival status layout for a user who has not joined. The title, the subtitle
 * and the hidden refresh control are fixed. Only the rule list comes from the activity-scoped view
 * model, and each row shows the rule's own description in gray instead of a status label.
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

class SurvivalStatusNotJoinedFragment : Fragment() {

    private var _binding: FragmentSurvivalStatusBinding? = null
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

        binding.title.text = getString(R.string.survivalNotJoinedTitle)
        binding.subtitle.text = getString(R.string.survivalNotJoinedSubtitle)
        binding.subtitle.setTextColorRes(R.color.gray_500)

        binding.refresh.visibility = View.GONE

        binding.missions.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.gray_100
        )

        val adapter = SurvivalStatusMissionAdapter()
        binding.missions.adapter = adapter

        viewModel.rules.observe(viewLifecycleOwner) {
            // A rule with a null description shows empty text rather than failing. The color is
            // gray and the last field is null for every row.
            adapter.missions = (
                it.map {
                    SurvivalStatusMissionAdapter.SurvivalStatusMission(
                        it.category,
                        it.description.orEmpty(),
                        R.color.gray_500,
                        null
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
