/*
 * Hosts the survival screen as a container that swaps one child fragment into fragment_container
 * based on the status in an activity-scoped SurvivalViewModel. onViewCreated registers the status
 * observer, asks for a forced load, sets up pull-to-refresh and logs a view event. onResume asks
 * for another load and records the current time as the last survival check.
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
import com.calrevex.mealligram.databinding.FragmentSurvivalBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.util.Date

class SurvivalFragment : Fragment() {
    private var _binding : FragmentSurvivalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the status outlives this fragment's view being recreated.
     */
    private val viewModel : SurvivalViewModel by activityViewModels()
    private val pref : MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survival, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each status change replaces the whole child fragment. Both error statuses map to the
        // same error fragment.
        viewModel.status.observe(viewLifecycleOwner, { status ->
            val beginTransaction = childFragmentManager.beginTransaction()
            val nextFrag = when (status) {
                SurvivalViewModel.Status.LOADING -> SurvivalLoadingFragment()
                SurvivalViewModel.Status.WAITING -> SurvivalWaitingFragment()
                SurvivalViewModel.Status.READY -> SurvivalReadyFragment()
                SurvivalViewModel.Status.READY_JOINED -> SurvivalRecruitingFragment()
                SurvivalViewModel.Status.EMPTY -> SurvivalEmptyFragment()
                SurvivalViewModel.Status.ONGOING -> SurvivalOngoingFragment()
                SurvivalViewModel.Status.CALCULATING -> SurvivalCalculatingFragment()
                SurvivalViewModel.Status.RESULT_ANNOUNCING -> SurvivalResultAnnouncingFragment()
                SurvivalViewModel.Status.FINISHED -> SurvivalFinishedFragment()
                SurvivalViewModel.Status.NETWORK_ERROR, SurvivalViewModel.Status.SERVER_ERROR -> {
                    SurvivalErrorFragment()
                }
            }

            beginTransaction.replace(R.id.fragment_container, nextFrag).commit()
        })

        // Runs on every view creation. On first show, the getSurvival() call in onResume follows
        // it as well.
        viewModel.getSurvival(true)

        binding.refresh.setOnRefreshListener {
            viewModel.getSurvival(true)
            // The spinner is cleared immediately rather than when loading finishes, because
            // completion of getSurvival isn't observed here.
            binding.refresh.isRefreshing = false
        }

        logAnalyticsService.log(ActionLog(ActionLog.ActionType.VIEW_SURVIVAL, emptyMap()))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getSurvival()
        // Epoch milliseconds, written on every resume whether or not the load succeeds.
        pref.setLastCheckSurvivalDate(Date().time)
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy isn't retained while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }
}
