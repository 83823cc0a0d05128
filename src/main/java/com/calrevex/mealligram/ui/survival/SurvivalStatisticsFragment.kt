/*
 * Shows the statistics for a survival challenge: a 20-column grid of dashboard cells, summary
 * counters and percentage rates. Everything is driven by LiveData from a SurvivalViewModel shared
 * with the host activity. onCreateView inflates the binding, onViewCreated sets up the grid and
 * the observers, and onDestroyView clears the binding. Each status change asks the view model for
 * a fresh dashboard, and the swapped dashboard that results refills the grid adapter. The see-all
 * button opens the full dashboard for the current survival value and logs that action.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalStatisticsBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.survival.adapter.SurvivalGraphAdapter
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.SpacingItemDecoration
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.NumberFormat

class SurvivalStatisticsFragment : Fragment(), KoinComponent {

    /**
     * Non-null only between onCreateView and onDestroyView, so using the binding getter outside
     * that window throws.
     */
    private var _binding: FragmentSurvivalStatisticsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment sees the same LiveData values as the activity and
     * any sibling fragment.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survival_statistics, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SurvivalGraphAdapter()
        with(binding.graph) {
            this.adapter = adapter
            // The grid is 20 cells wide, and the decoration below is given the same 20.
            layoutManager =
                GridLayoutManager(this@SurvivalStatisticsFragment.requireContext(), 20)
            addItemDecoration(
                SpacingItemDecoration(
                    20,
                    dpToPx(this@SurvivalStatisticsFragment.requireContext(), 2),
                    false
                )
            )
        }

        // A user who has not joined gets no position legend, and the position text becomes a
        // not-joined description instead.
        viewModel.userStatus.observe(viewLifecycleOwner) {
            binding.myPositionLegend.visibility =
                if (it == Survival.UserStatus.notJoined) View.GONE else View.VISIBLE
            binding.myPosition.text = if (it == Survival.UserStatus.notJoined)
                getString(R.string.survivalDashboardNotJoinedDescription)
            else getString(R.string.myPosition)
        }

        viewModel.status.observe(viewLifecycleOwner) {
            // This runs on every status emission, including the value replayed when observation
            // starts, so each status change triggers a dashboard reload.
            viewModel.getSurvivalDashboard()
            // A finished challenge hides the uncertified label and counter and relabels the
            // certified counter as survived.
            if (it == SurvivalViewModel.Status.FINISHED) {
                binding.summary.uncertificatedLabel.visibility = View.GONE
                binding.summary.uncertificatedCounter.visibility = View.GONE
                binding.summary.certificatedLabel.setText(R.string.survived)
            } else {
                binding.summary.uncertificatedLabel.visibility = View.VISIBLE
                binding.summary.uncertificatedCounter.visibility = View.VISIBLE
                binding.summary.certificatedLabel.setText(R.string.certificated)
            }
        }

        viewModel.survival.observe(viewLifecycleOwner) { survival ->
            if (survival.survivalStatus == Survival.Status.finished && survival.userStatus == Survival.UserStatus.succeed) {
                binding.title.visibility = View.GONE
                binding.overallSurvivors.visibility = View.GONE
                binding.titleDivider.visibility = View.GONE
                // A zero divisor falls back to a full rate
                binding.todayRateLabel.text = try {
                    "${getString(R.string.survivalFinalSurvivalRate)} " +
                            "${(survival.succeededCnt * 1000 / survival.joinedCnt) / 10.0}%"
                } catch (e: ArithmeticException) {
                    "${getString(R.string.survivalFinalSurvivalRate)} 100%"
                }
                binding.todayRateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            } else {
                binding.title.visibility = View.VISIBLE
                binding.overallSurvivors.visibility = View.VISIBLE
                binding.titleDivider.visibility = View.VISIBLE
                binding.title.text = try {
                    "${getString(R.string.overallSurvivalRate)} " +
                            "${(survival.succeededCnt * 1000 / survival.joinedCnt) / 10.0}%"
                } catch (e: ArithmeticException) {
                    "${getString(R.string.overallSurvivalRate)} 100%"
                }
                // Renders as succeeded people, a slash, then joined people, each number in locale
                // grouping such as 1,234.
                binding.overallSurvivors.text =
                    NumberFormat.getInstance().format(survival.succeededCnt) +
                            getString(R.string.peopleUnit) +
                            "/ ${NumberFormat.getInstance().format(survival.joinedCnt)}${getString(R.string.peopleUnit)}"
                // Today's rate is measured against survivors rather than all joiners: 5 done of 8
                // succeeded gives 5000 / 8 = 625, shown as 62.5%.
                binding.todayRateLabel.text = try {
                    "${getString(R.string.survivalTodayCertificationRate)} " +
                            "${(survival.doneTodayCnt * 1000 / survival.succeededCnt) / 10.0}%"
                } catch (e: ArithmeticException) {
                    "${getString(R.string.survivalTodayCertificationRate)} 100%"
                }
                binding.todayRateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
            // This uses the survival object's own status rather than the view model status that
            // relabels the counter, so the label and number are driven by separate sources.
            binding.summary.certificatedCounter.text =
                NumberFormat.getInstance().format(
                    if (survival.survivalStatus == Survival.Status.finished)
                        survival.succeededCnt
                    else
                        survival.doneTodayCnt
                )
            binding.summary.uncertificatedCounter.text =
                NumberFormat.getInstance().format(survival.notYetTodayCnt)
            binding.summary.failedCounter.text =
                NumberFormat.getInstance().format(survival.failedCnt)
        }

        viewModel.swappedDashboard.observe(viewLifecycleOwner) {
            // The cell list and the emphasised index come from the same emission, so both are
            // updated together.
            adapter.data = it.dashboard
            adapter.emphasisIndex = it.index
        }

        binding.seeAll.setOnClickListener {
            // Before any survival value has loaded, the tap does nothing, and nothing is logged.
            viewModel.survival.value?.let { survival ->
                SurvivalDashboardActivity.startActivity(
                    this@SurvivalStatisticsFragment.requireContext(),
                    survival
                )
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.SHOW_SURVIVAL_DASHBOARD,
                        emptyMap()
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed while the fragment
        // itself may live on.
        _binding = null
        super.onDestroyView()
    }
}
