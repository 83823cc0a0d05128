/*
 * Shows a survival summary screen by inflating a data-binding layout and observing the
 * activity-scoped SurvivalViewModel, so the title, a day-progress bar and a participant count
 * follow its LiveData. Tapping the chat view opens ChatActivity for the survival's channel and
 * logs an analytics action. The binding exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSurvivalSummaryBinding
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.inject
import kotlin.math.min

class SurvivalSummaryFragment : Fragment() {
    private var _binding: FragmentSurvivalSummaryBinding? = null
    /**
     * Throws if read outside the view lifecycle, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of that activity share the same survival
     * state.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survival_summary,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and never touch
        // a cleared binding.
        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        viewModel.dateData.observe(viewLifecycleOwner) {
            // Today's index is capped at the total number of days
            val todayIndex = min(it.totalDays, it.todayIndex)
            binding.totalDays.text = " /${it.totalDays}${getString(R.string.days)}"
            // The bar uses the same capped value as the label, e.g. totalDays 30 and todayIndex 35
            // show "30" and a full bar.
            binding.progressBg.max = it.totalDays.toInt()
            binding.today.text = "$todayIndex${getString(R.string.days)}"
            binding.progressBg.progress = todayIndex.toInt()
        }

        viewModel.succeededCnt.observe(viewLifecycleOwner) {
            binding.chatDescription.text = "$it${getString(R.string.groupChatParticipating)}"
        }

        binding.chat.setOnClickListener {
            // Does nothing when no survival is loaded yet or its channelId is null, so no log is
            // sent either.
            val channelId = viewModel.survival.value?.channelId ?: return@setOnClickListener
            startActivity(ChatActivity.getIntent(requireContext(), channelId))
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.ENTER_SURVIVAL_CHAT, emptyMap()))
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view references after its view is gone.
        _binding = null
        super.onDestroyView()
    }
}
