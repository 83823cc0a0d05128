/*
 * Shows the survival status screen in its passed state by reusing the shared status layout with
 * the refresh control hidden and blue styling. Data comes from a view model scoped to the
 * activity. Each dateData emission sets the title and restarts a countdown timer that writes the
 * subtitle, and each rules emission rebuilds the mission list. The timer and the binding exist
 * only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalStatusBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.survival.adapter.SurvivalStatusMissionAdapter
import com.calrevex.mealligram.util.PerSecondCountDownTimer
import java.time.LocalDate
import java.time.ZoneId

class SurvivalStatusPassedFragment : Fragment() {
    private var _binding: FragmentSurvivalStatusBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; any use after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares one instance with any other fragment of the
     * same activity.
     */
    private val viewModel by activityViewModels<SurvivalViewModel>()
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentSurvivalStatusBinding>(
            inflater, R.layout.fragment_survival_status, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dateData.observe(viewLifecycleOwner) {
            // The title is a fixed string, so this observer only delays setting it until dateData
            // has a value.
            binding.title.text = getString(R.string.survivalPassedTitle)
        }
        viewModel.dateData.observe(viewLifecycleOwner) {
            // Cancelling first keeps a single timer writing the subtitle when dateData emits
            // again.
            countDownTimer?.cancel()

            val context = requireContext()
            // Count down to the start of the next day
            val target = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            countDownTimer = PerSecondCountDownTimer(
                context = context,
                secondsInFuture = target,
                onSecond = { countdown ->
                    binding.subtitle.text = getString(R.string.survivalPassedSubtitle, countdown)
                },
                onFinished = {
                }
            ).start()
        }
        binding.apply {
            subtitle.setTextColorRes(R.color.sub_blue_400_deprecated)
            refresh.isVisible = false
            missions.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.mg_light_blue_deprecated)
        }

        val adapter = SurvivalStatusMissionAdapter()
        binding.missions.adapter = adapter
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            adapter.missions = (
                rules.map {
                    SurvivalStatusMissionAdapter.SurvivalStatusMission(
                        title = it.category,
                        description = it.description ?: "",
                        descriptionColor = R.color.gray_500,
                        descriptionDrawable = R.drawable.icon_check_round_blue_24
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        // The timer has to stop before the binding is cleared, otherwise a later onSecond call
        // would reach binding and throw.
        countDownTimer?.cancel()
        countDownTimer = null

        _binding = null
        super.onDestroyView()
    }
}
