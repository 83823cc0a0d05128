/*
 * Builds the exercise statistics screen from three charts: a bar chart of exercise time, a
 * half-donut chart of exercise composition with selectable section chips, and a bar chart of daily
 * steps. onViewCreated configures each chart in turn and then applies premium gating. For each
 * chart, a MediatorLiveData combines this fragment's own data with the duration held by the
 * activity-shared StatsViewModel. The combined value goes to an updater object that redraws the
 * chart. The same shared view model's hasPremium flag decides whether the composition and step
 * charts or their upsell views are shown, and the binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.calrevex.mealligram.ui.stats

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.databinding.FragmentExerciseStatBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.pxToDp
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.ChronoUnit.MONTHS
import kotlin.math.abs
import kotlin.math.roundToInt

class ExerciseStatFragment : Fragment() {

    /**
     * Holds the inflated views only while the fragment has a view; it is null before onCreateView
     * and after onDestroyView.
     */
    private var _binding: FragmentExerciseStatBinding? = null
    /**
     * The !! makes any access outside the view lifetime throw, so callbacks that can outlive the
     * view must check first, as the post block below does.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to this fragment, so its exercise, step and section data are rebuilt when the
     * fragment is.
     */
    private val viewModel by viewModels<ExerciseStatViewModel>()
    /**
     * Scoped to the host activity, so the duration and premium state chosen outside this fragment
     * are seen here.
     */
    private val statsViewModel by activityViewModels<StatsViewModel>()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExerciseStatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each setup step reads binding, so these calls must run after onCreateView has set
        // _binding.
        setUpExerciseTimeChart()
        setUpExerciseCompositionChart()
        setUpStepChart()
        setUpPremium()
    }

    private fun setUpExerciseTimeChart() = with(binding.exerciseTimeStat.exerciseTimeChart) {
        description.isEnabled = false
        setScaleEnabled(false)
        setDrawValueAboveBar(false)
        isHighlightFullBarEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // With granularity 1 and centered labels, each whole x index gets one label drawn in the
        // middle of its bar slot.
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
        xAxis.textSize = 11f
        // Leaves space below the axis for the extra label lines drawn by MultilineXAxisRenderer.
        extraBottomOffset = 50f
        setXAxisRenderer(
            MultilineXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        axisLeft.axisMinimum = 0f
        axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
        axisLeft.textSize = 13f
        axisRight.isEnabled = false
        legend.isEnabled = false
        setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
        setFitBars(true)
        setNoDataText(getString(R.string.noExerciseRecords))
        setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

        // Replaces the default bar renderer; the corner radius is given as 4dp and converted to
        // pixels for the current screen.
        val radiusRenderer =
            RoundedCornerBarChartRenderer(this, animator, viewPortHandler)
        radiusRenderer.setRadius(requireContext().dpToPx(4))
        renderer = radiusRenderer

        // The marker needs a reference to its chart to place itself relative to the highlighted
        // entry.
        val marker = ChartMarker(requireContext())
        marker.chartView = this
        this.marker = marker

        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Logs each tap with a day count derived from the shared duration: ONE_MONTH is
                // logged as 28 and ONE_YEAR_ALTERED as 364, while -1 means no duration was set
                // yet.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_STATS_CHART,
                        mapOf(
                            LogParameter.TYPE to "exerciseTime",
                            LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                Duration.SEVEN_DAYS -> 7
                                Duration.ONE_MONTH -> 28
                                Duration.THREE_MONTHS -> 84
                                Duration.ONE_YEAR -> 360
                                Duration.ONE_YEAR_ALTERED -> 364
                                null -> -1
                            }
                        )
                    )
                )
            }

            override fun onNothingSelected() {}
        })

        // Pairs the per-day exercise lists with the selected duration so the chart redraws when
        // either one changes.
        val newData = MediatorLiveData<Pair<Map<LocalDate, List<Exercise>>, Duration>>()
        newData.addSource(viewModel.exerciseData) {
            // return@addSource skips the update while the duration is still null. If exercise data
            // arrives first, nothing is emitted until the duration source fires and builds the
            // pair.
            newData.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        newData.addSource(statsViewModel.selectedDuration) {
            newData.value = (viewModel.exerciseData.value ?: return@addSource) to it
        }
        // Observing with viewLifecycleOwner removes the updater when the view is destroyed, so it
        // never draws into a released binding.
        newData.observe(viewLifecycleOwner, ExerciseTimeChartUpdater(this, this@ExerciseStatFragment))
    }

    private fun setUpExerciseCompositionChart() {

        // Sets up the section chips before the chart, because the chart's data depends on the
        // section they select.
        setUpExerciseSections()

        // The same adapter instance is handed to the composition updater, which fills in the
        // legend rows.
        val legendAdapter = ChartLegendAdapter()

        binding.exerciseCompositionStat.exerciseCompositionLegends.adapter = legendAdapter

        with(binding.exerciseCompositionStat.exerciseCompositionChart) {
            description.isEnabled = false
            setTransparentCircleRadius(0f)
            isRotationEnabled = false
            holeRadius = 36f
            setHoleColor(Color.TRANSPARENT)
            // A 180° sweep starting at 180° draws only the upper half of the donut.
            maxAngle = 180f
            rotationAngle = 180f
            legend.isEnabled = false
            setDrawEntryLabels(false)

            val marker = ChartMarker(requireContext())
            marker.chartView = this
            this.marker = marker

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_STATS_CHART,
                            mapOf(
                                LogParameter.TYPE to when (viewModel.exerciseSection.value) {
                                    ExerciseStatViewModel.ExerciseSection.TYPE -> "exerciseComposition.type"
                                    ExerciseStatViewModel.ExerciseSection.PART -> "exerciseComposition.parts"
                                    ExerciseStatViewModel.ExerciseSection.INTENSITY -> "exerciseComposition.intensity"
                                    null -> "exerciseComposition.null"
                                },
                                LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                    Duration.SEVEN_DAYS -> 7
                                    Duration.ONE_MONTH -> 28
                                    Duration.THREE_MONTHS -> 84
                                    Duration.ONE_YEAR -> 360
                                    Duration.ONE_YEAR_ALTERED -> 364
                                    null -> -1
                                },
                            )
                        )
                    )
                }

                override fun onNothingSelected() {
                    // do nothing
                }
            })

            // Deferred with post so that measuredHeight has a value after layout.
            post {
                // The runnable can run after the view is gone, and viewLifecycleOwner would then
                // throw, so it stops early.
                if (this@ExerciseStatFragment.view == null) return@post
                // Sets a negative bottom offset equal to the measured height converted with
                // pxToDp. The chart gets this offset after layout, not at setup time.
                extraBottomOffset =
                    -1 * measuredHeight.pxToDp(context)

                // Combines the three sources, or null while any of them is missing
                fun getResult(
                    map: Map<LocalDate, List<Exercise>>?,
                    section: ExerciseStatViewModel.ExerciseSection?,
                    duration: Duration?
                ): Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, Duration>? {
                    if (map == null) return null
                    val section = section ?: return null
                    val duration = duration ?: return null

                    return Triple(
                        first = map,
                        second = section,
                        third = duration,
                    )
                }

                // Unlike the step and exercise-time mediators, this one sets null through
                // getResult whenever any of its three sources is missing, instead of skipping the
                // update.
                val newData = MediatorLiveData<Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, Duration>>()
                newData.addSource(viewModel.exerciseData) { data ->
                    newData.value = getResult(
                        map = data,
                        section = viewModel.exerciseSection.value,
                        duration = statsViewModel.selectedDuration.value
                    )
                }
                newData.addSource(viewModel.exerciseSection) { section ->
                    newData.value = getResult(
                        map = viewModel.exerciseData.value,
                        section = section,
                        duration = statsViewModel.selectedDuration.value,
                    )
                }
                newData.addSource(statsViewModel.selectedDuration) { duration ->
                    newData.value = getResult(
                        map = viewModel.exerciseData.value,
                        section = viewModel.exerciseSection.value,
                        duration = duration,
                    )
                }
                // Created inside the post block, so the observer is only attached if the view
                // still existed when the runnable ran.
                newData.observe(viewLifecycleOwner, ExerciseCompositionChartUpdater(this, this@ExerciseStatFragment, legendAdapter))
            }

        }

    }

    private fun setUpExerciseSections() {
        // A chip tap changes the section only when hasPremium is exactly true. A false or
        // still-null value opens the purchase screen with a source tag such as
        // "exerciseComposition.parts".
        val adapter = ChipTagsAdapter<ExerciseStatViewModel.ExerciseSection> {
            if (statsViewModel.hasPremium.value == true) {
                viewModel.setExerciseSection(it)
            } else {
                PremiumPurchaseActivity.startActivity(
                    requireContext(),
                    "exerciseComposition." + when (it) {
                        ExerciseStatViewModel.ExerciseSection.TYPE -> "type"
                        ExerciseStatViewModel.ExerciseSection.PART -> "parts"
                        ExerciseStatViewModel.ExerciseSection.INTENSITY -> "intensity"
                    }
                )
            }
        }
        // Builds one chip per enum value, in declaration order, using the label from each
        // section's string resource.
        ExerciseStatViewModel.ExerciseSection.values().map { section ->
            val string = getString(section.stringRes)
            ChipTagsAdapter.ChipTag<ExerciseStatViewModel.ExerciseSection>(
                string,
                section
            )
        }.run {
            adapter.chipTags = this
        }
        // Keeps the highlighted chip in step with the view model's section, including the value it
        // holds when the view is recreated.
        viewModel.exerciseSection.observe(viewLifecycleOwner, ExerciseSectionSelector(adapter))
        binding.exerciseCompositionStat.exerciseSections.adapter = adapter
    }

    /**
     * Uses the same bar chart setup as the exercise-time chart, plus a limit line, and has no
     * selection logging.
     */
    private fun setUpStepChart() = with(binding.stepStat.stepChart) {
        description.isEnabled = false
        setScaleEnabled(false)
        setDrawValueAboveBar(false)
        isHighlightFullBarEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
        xAxis.textSize = 11f
        extraBottomOffset = 50f
        setXAxisRenderer(
            MultilineXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        axisLeft.axisMinimum = 0f
        // Draws a horizontal reference line at 10000 steps, colored by whether the current
        // configuration is in night mode.
        axisLeft.addLimitLine(LimitLine(10000f).apply {
            lineColor = ContextCompat.getColor(
                requireContext(),
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    R.color.dark
                } else R.color.mg_blue
            )
            lineWidth = 2f
        })
        axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
        axisLeft.textSize = 13f
        axisRight.isEnabled = false
        legend.isEnabled = false
        setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
        setFitBars(true)
        setNoDataText(getString(R.string.noStepsRecords))
        setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

        val radiusRenderer =
            RoundedCornerBarChartRenderer(this, animator, viewPortHandler)
        radiusRenderer.setRadius(requireContext().dpToPx(4))
        renderer = radiusRenderer

        val marker = ChartMarker(requireContext())
        marker.chartView = this
        this.marker = marker

        // Pairs each day's steps with the selected duration, and skips updates until both are
        // known, in the same way as the exercise-time chart.
        val newData = MediatorLiveData<Pair<Map<LocalDate, Steps>, Duration>>()

        newData.addSource(viewModel.stepData) {
            newData.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        newData.addSource(statsViewModel.selectedDuration) {
            newData.value = (viewModel.stepData.value ?: return@addSource) to it
        }

        newData.observe(viewLifecycleOwner, StepChartUpdater(this, this@ExerciseStatFragment))
    }

    /**
     * Both premium buttons open the purchase screen with a different source tag, so each entry
     * point can be told apart.
     */
    private fun setUpPremium() {
        binding.exerciseCompositionStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "exerciseComposition")
        }
        binding.stepStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "steps")
        }
        // visible is the premium flag: false shows the no-premium notice and button and hides the
        // charts, and true does the reverse. Every listed view is set on each change, so switching
        // in either direction leaves a consistent state.
        statsViewModel.hasPremium.observe(viewLifecycleOwner) { visible ->
            binding.exerciseCompositionStat.noPremium.visibility =
                if (!visible) VISIBLE else GONE
            binding.exerciseCompositionStat.premiumNotice.visibility =
                if (!visible) VISIBLE else GONE
            binding.exerciseCompositionStat.premiumButton.visibility =
                if (!visible) VISIBLE else GONE
            binding.exerciseCompositionStat.exerciseCompositionChart.visibility =
                if (visible) VISIBLE else GONE
            binding.exerciseCompositionStat.exerciseCompositionLegends.visibility =
                if (visible) VISIBLE else GONE

            // steps
            binding.stepStat.noPremium.visibility =
                if (!visible) VISIBLE else GONE
            binding.stepStat.premiumNotice.visibility =
                if (!visible) VISIBLE else GONE
            binding.stepStat.premiumButton.visibility =
                if (!visible) VISIBLE else GONE
            binding.stepStat.stepChart.visibility =
                if (visible) VISIBLE else GONE
            // The step average is shown only alongside the step chart, so users without premium
            // see neither.
            binding.stepStat.stepAverage.visibility =
                if (visible) VISIBLE else GONE
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released; any later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }

}
