/*
 * Drives the stats screen: a row of duration buttons and three section tabs over a ViewPager2,
 * with all state held in the activity-scoped StatsViewModel. Clicks only write to the view model
 * through setDuration or setSection. LiveData observers on selectedDuration, period and
 * selectedSection then push that state back into button selection, the period text, tab colours
 * and the pager page. For users without premium, tapping any duration except the first opens the
 * purchase screen instead. The binding is valid only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentStatsBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.ViewPager2ViewHeightAnimator
import org.koin.core.KoinComponent
import org.koin.core.inject

class StatsFragment : Fragment(), KoinComponent {

    private var _binding: FragmentStatsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; the observers use
     * viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so duration and section survive when this fragment's view is
     * recreated.
     */
    private val viewModel: StatsViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpDurations()
        setUpSections()
    }

    private fun setUpDurations() {
        // This label is built at runtime from the nMonth string with 3 as its argument; the other
        // buttons keep their layout text.
        binding.btnNinetyDays.text = getString(R.string.nMonth, 3)

        // List position doubles as the Duration ordinal at the setDuration call, so this order
        // must match the enum order; for example, index 2 maps to values()[2].
        listOf(
            binding.btnSevenDays,
            binding.btnFourWeeks,
            binding.btnNinetyDays,
            binding.btnYear
        ).forEachIndexed { index, it ->
            it.setOnClickListener {
                // Only the first duration is available without premium
                if (viewModel.hasPremium.value != true && index != 0) {
                    PremiumPurchaseActivity.startActivity(
                            requireContext(),
                            when (index) {
                                1 -> "stats.segment.1m"
                                2 -> "stats.segment.3m"
                                3 -> "stats.segment.1y"
                                else -> "stats.segment"
                            }
                    )
                } else {
                    viewModel.setDuration(StatsViewModel.Duration.values()[index])
                }
                // Logged on every tap, whether the duration changed or the purchase screen opened.
                logAnalyticsService.log(
                    ActionLog(
                        action = ActionLog.ActionType.STATS_SEGMENT_CHANGED,
                        parameters = mapOf()
                    )
                )
            }
        }
        viewModel.selectedDuration.observe(viewLifecycleOwner) {
            binding.btnSevenDays.isSelected = it == StatsViewModel.Duration.SEVEN_DAYS
            binding.btnFourWeeks.isSelected = it == StatsViewModel.Duration.ONE_MONTH
            binding.btnNinetyDays.isSelected = it == StatsViewModel.Duration.THREE_MONTHS
            binding.btnYear.isSelected = it == StatsViewModel.Duration.ONE_YEAR
        }

        viewModel.period.observe(viewLifecycleOwner) {
            binding.period.text = it
        }
    }

    private fun setUpSections() {
        val adapter = StatsViewPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Swiping is off, so the page changes only through selectedSection.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every section page alive offscreen, because the limit equals the number of
        // sections.
        binding.viewPager.offscreenPageLimit = StatsViewModel.Section.values().size
        ViewPager2ViewHeightAnimator().setViewPager2(binding.viewPager)

        viewModel.selectedSection.observe(viewLifecycleOwner) {
            binding.bodyLabel.setTextColorRes(if (it == StatsViewModel.Section.BODY) R.color.gray_800 else R.color.gray_300)
            binding.bodyUnderline.isVisible = it == StatsViewModel.Section.BODY
            binding.mealLabel.setTextColorRes(if (it == StatsViewModel.Section.MEAL) R.color.gray_800 else R.color.gray_300)
            binding.mealUnderline.isVisible = it == StatsViewModel.Section.MEAL
            binding.exerciseLabel.setTextColorRes(if (it == StatsViewModel.Section.EXERCISE) R.color.gray_800 else R.color.gray_300)
            binding.exerciseUnderline.isVisible = it == StatsViewModel.Section.EXERCISE

            // The page index is the section's position in Section.values(), so the adapter's pages
            // must follow the enum order.
            binding.viewPager.setCurrentItem(StatsViewModel.Section.values().indexOf(it))
        }

        binding.bodyLabel.setOnClickListener {
            viewModel.setSection(StatsViewModel.Section.BODY)
        }
        binding.mealLabel.setOnClickListener {
            viewModel.setSection(StatsViewModel.Section.MEAL)
        }
        binding.exerciseLabel.setOnClickListener {
            viewModel.setSection(StatsViewModel.Section.EXERCISE)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that the fragment holds no views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): StatsFragment {
            return StatsFragment()
        }
    }
}
