/*
 * Shows the survival status screen for a day whose mission is not yet passed: a fixed title, a
 * subtitle counting down to the next local midnight, a refresh button and a mission checklist.
 * Both dynamic parts are driven by LiveData on an activity-scoped SurvivalViewModel and observed
 * with the view lifecycle. Each dateData emission restarts the countdown, and each rules emission
 * rebuilds the adapter's list. The timer and binding are released together in onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.os.CountDownTimer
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
import com.calrevex.mealligram.util.PerSecondCountDownTimer
import java.time.LocalDate
import java.time.ZoneId

class SurvivalStatusTodayNotYetFragment : Fragment() {

    /**
     * Scoped to the activity, so refreshes started here reach any other screen observing the same
     * view model.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    private var _binding: FragmentSurvivalStatusBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Kept so a new date emission or view destruction can stop the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survival_status,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title
        binding.title.text = getString(R.string.survivalUnauthenticatedTitle)

        // Subtitle (with dynamic left time until the start of tomorrow)
        viewModel.dateData.observe(viewLifecycleOwner) {
            // Stops the previous timer so repeated date emissions never leave two timers writing
            // the subtitle.
            countDownTimer?.cancel()

            // The target is the start of tomorrow in the device zone, as epoch seconds, recomputed
            // on each emission; at 22:30 local it lies 1.5 hours ahead.
            val millis = LocalDate.now()
                .plusDays(1)
                .atStartOfDay(ZoneId.systemDefault())
                .toEpochSecond()

            countDownTimer = PerSecondCountDownTimer(
                requireContext(),
                millis,
                { leftTime ->
                    binding.subtitle.text = getString(
                        R.string.survivalUnauthenticatedSubtitle,
                        leftTime
                    )
                },
                { }
            ).start()
        }

        binding.subtitle.setTextColorRes(R.color.sub_blue_400_deprecated)

        // Refresh button
        binding.refresh.visibility = View.VISIBLE
        // Results come back through the dateData and rules observers in this method.
        binding.refresh.setOnClickListener { viewModel.getSurvival(true) }

        // Missions
        binding.missions.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_100)

        val adapter = SurvivalStatusMissionAdapter()
        binding.missions.adapter = adapter

        // Every emission replaces the whole list; a null description shows as empty text, and a
        // null or false isPassed both get the gray icon.
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            val missions = rules.map { rule ->
                SurvivalStatusMissionAdapter.SurvivalStatusMission(
                    rule.category,
                    rule.description ?: "",
                    R.color.gray_500,
                    if (rule.isPassed == true)
                        R.drawable.icon_check_round_blue_24
                    else
                        R.drawable.icon_check_round_gray_24
                )
            }
            adapter.missions = missions
        }
    }

    /**
     * The timer is cancelled before the binding is cleared because its tick callback writes
     * through binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null

        super.onDestroyView()
    }
}
