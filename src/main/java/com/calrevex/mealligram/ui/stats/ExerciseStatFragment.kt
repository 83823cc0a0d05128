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

/**
 * Shows three statistics cards for the duration selected in the shared StatsViewModel: daily
 * exercise time, exercise composition as a half donut, and daily steps. The composition and steps
 * cards are shown only to premium users.
 */
class ExerciseStatFragment : Fragment() {

    private var _binding: FragmentExerciseStatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ExerciseStatViewModel>()
    /**
     * Scoped to the hosting activity, so the selected duration and premium state are shared with
     * other fragments in that activity.
     */
    private val statsViewModel by activityViewModels<StatsViewModel>()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExerciseStatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
        xAxis.textSize = 11f
        // Leaves room below the chart for the x-axis labels drawn by MultilineXAxisRenderer.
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
        // Shown while the chart has no data, which is until the observer below first delivers a
        // value.
        setNoDataText(getString(R.string.noExerciseRecords))
        setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

        // Replaces the default bar renderer. The 4 dp radius is converted to pixels for the
        // current display.
        val radiusRenderer =
            RoundedCornerBarChartRenderer(this, animator, viewPortHandler)
        radiusRenderer.setRadius(requireContext().dpToPx(4))
        renderer = radiusRenderer

        val marker = ChartMarker(requireContext())
        marker.chartView = this
        this.marker = marker

        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Logs which duration the user was viewing when they tapped a bar. A missing
                // duration is logged as -1.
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

        // Emits a pair only once both sources hold a value. Each source reads the other's current
        // value and skips emitting while that value is null. After that, a change to either one
        // rebuilds the whole chart.
        val newData = MediatorLiveData<Pair<Map<LocalDate, List<Exercise>>, Duration>>()
        newData.addSource(viewModel.exerciseData) {
            newData.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        newData.addSource(statsViewModel.selectedDuration) {
            newData.value = (viewModel.exerciseData.value ?: return@addSource) to it
        }
        newData.observe(viewLifecycleOwner) { (data, days) ->
            val dayCount = when (days) {
                Duration.SEVEN_DAYS -> 7
                Duration.ONE_MONTH -> 28
                Duration.THREE_MONTHS -> 84
                Duration.ONE_YEAR -> 360
                Duration.ONE_YEAR_ALTERED -> 364
            }
            // The window runs from dayCount days before today up to today, inclusive at both ends.
            // It therefore holds dayCount + 1 days. For example, SEVEN_DAYS gives 8 bars: index 0
            // is the same weekday last week and index 7 is today.
            val initialDay =
                LocalDate.now().minusDays(dayCount.toLong())
            // One slot per day of the window. Days with no records stay at 0 so every day still
            // gets a bar.
            val entries = FloatArray(dayCount + 1) { 0f }
            // Days before the window are dropped here. Dates after today are skipped inside the
            // loop, because their index would fall past the end of the array.
            data
                .filterKeys { !it.isBefore(initialDay) }
                .forEach { (localDate, exercises) ->

                    if (data.isEmpty() || dayCount < 0 || localDate.isBefore(initialDay) || localDate.isAfter(
                            LocalDate.now()
                        )
                    ) return@forEach

                    // Offset in days from initialDay, from 0 to dayCount. It is used directly as
                    // the array slot and as the bar's x value.
                    val index = ChronoUnit.DAYS.between(initialDay, localDate).toInt()

                    val durations = exercises.map { exercise ->
                        val duration =
                            java.time.Duration.between(exercise.progress?.start, exercise.progress?.end)
                        val seconds =
                            (if (duration.isNegative) 0 else duration.seconds.toInt()) / 60 / 2

                        seconds
                    }.filterNot { it < 1 }
                    // Overwrites rather than adds. Each date appears only once as a map key, so
                    // each slot is written at most once.
                    entries[index] = durations.sumOf { it.toDouble() }.toFloat()

                }

            val totalDur = entries.sum()
            val dur = totalDur.toInt()
            // ONE_YEAR and ONE_YEAR_ALTERED show the same range text.
            binding.exerciseTimeStat.exerciseTimeRange.text = requireContext().run {
                when (days) {
                    Duration.SEVEN_DAYS -> resources.getQuantityString(
                        R.plurals.exerciseTimeRangeInDays,
                        dayCount,
                        dayCount
                    )

                    Duration.ONE_MONTH -> resources.getString(R.string.exerciseTimeRangeInMonth)
                    Duration.THREE_MONTHS -> resources.getQuantityString(
                        R.plurals.exerciseTimeRangeInMonths,
                        3,
                        3
                    )

                    Duration.ONE_YEAR -> resources.getString(R.string.exerciseTimeRangeInYear)
                    Duration.ONE_YEAR_ALTERED -> resources.getString(R.string.exerciseTimeRangeInYear)
                }
            }
            // Totals of 60 or more are split into hours and minutes, and the plural form follows
            // the minutes. For example, 135 shows 2 and 15.
            val timeSuffix =
                requireContext().run {
                    if (dur >= 60) resources.getQuantityString(
                        R.plurals.exerciseTimeSuffixHoursAndMinutes,
                        abs(dur % 60),
                        dur / 60,
                        abs(dur % 60)
                    )
                    else resources.getQuantityString(
                        R.plurals.exerciseTimeSuffixMinutes,
                        dur,
                        dur
                    )
                }
            binding.exerciseTimeStat.exerciseTimeValue.text =
                if (!totalDur.isNaN()) {
                    // The number is formatted with the locale's grouping separator (for example
                    // 1,234) and followed by a space. The bolded suffix is appended after it.
                    SpannableStringBuilder(String.format("%,d ", dur)).append(timeSuffix, StyleSpan(
                        Typeface.BOLD), SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    timeSuffix
                }

            // Short month/day labels use the first locale in the current configuration.
            val monthFormat =
                DateTimeFormatter.ofPattern(
                    "M/d",
                    requireContext().resources.configuration.locales.get(0)
                )
            when (days) {
                Duration.SEVEN_DAYS -> {
                    // One label per bar. Each x index is shown as the date that many days after
                    // initialDay.
                    xAxis.labelCount = entries.size
                    xAxis.granularity = 1f
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return date(initialDay, value.toLong(), monthFormat)
                        }
                    }
                }

                Duration.ONE_MONTH -> {
                    xAxis.labelCount = entries.size
                    xAxis.granularity = 1f
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return date(initialDay, value.toLong(), monthFormat)
                        }
                    }
                }

                Duration.THREE_MONTHS, Duration.ONE_YEAR, Duration.ONE_YEAR_ALTERED -> {
                    // Labels for long ranges are spread roughly one per 30 days. For example, 84
                    // gives (83 / 30) = 2 labels, 360 gives 11 and 364 gives 12.
                    xAxis.labelCount = (dayCount - 1) / 30

                    // Granularity 0 lets the axis place labels at fractional x values. The
                    // formatter below rounds them to a day offset.
                    xAxis.granularity = 0f
                    // Filled once, on the first formatter call, and then reused. Every emission
                    // creates a new formatter with a new empty list, so labels never carry over
                    // from a previous duration.
                    var labels: MutableList<String> = mutableListOf()
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            val targetDate = LocalDate.ofYearDay(
                                initialDay.year,
                                initialDay.dayOfYear + value.roundToInt()
                            )
                            if (labels.isEmpty()) {
                                val monthDiff = MONTHS.between(initialDay, targetDate).toInt()
                                labels =
                                    MutableList(monthDiff * 2) { index ->
                                        if (index % 2 == 0) {
                                            requireContext().resources.getString(
                                                R.string.sex,
                                                targetDate.month.getDisplayName(
                                                    TextStyle.SHORT,
                                                    requireContext().resources.configuration.locales.get(
                                                        0
                                                    )
                                                )
                                            )
                                        } else if (index == 1 && targetDate.monthValue == initialDay.monthValue) {
                                            requireContext().resources.getString(
                                                R.string.sex,
                                                initialDay.month.getDisplayName(
                                                    TextStyle.SHORT,
                                                    requireContext().resources.configuration.locales.get(
                                                        0
                                                    )
                                                )
                                            )
                                        } else ""
                                    }
                            }
                            // Any value at or past the end of the list gets an empty label.
                            return labels.run {
                                if (value < size) {
                                    get(value.toInt())
                                }
                                else ""
                            }
                        }
                    }
                }
            }

            // One bar per day at x = index, including days whose value is 0.
            val lineData = ArrayList<BarEntry>()
            entries.forEachIndexed { index, fl ->
                lineData.add(BarEntry(index.toFloat(), fl))
            }

            // The highlight uses the full-opacity mg_blue over the lighter bar colour, so a
            // selected bar stands out. Values are not drawn on the bars; the marker shows them
            // instead.
            val bar = BarDataSet(lineData, "data")
            bar.isHighlightEnabled = true
            bar.highLightColor = ContextCompat.getColor(context, R.color.mg_blue)
            bar.highLightAlpha = 255
            bar.color = ContextCompat.getColor(context, R.color.mg_blue_100)
            bar.setDrawValues(false)

            // Assigning new data does not redraw by itself, so invalidate follows.
            this.data = BarData(bar)

            this.invalidate()
        }
    }

    private fun setUpExerciseCompositionChart() {

        // The section chips are built first. Their selection drives viewModel.exerciseSection,
        // which feeds the composition chart below.
        setUpExerciseSections()

        val legendAdapter = ChartLegendAdapter()

        binding.exerciseCompositionStat.exerciseCompositionLegends.adapter = legendAdapter

        with(binding.exerciseCompositionStat.exerciseCompositionChart) {
            description.isEnabled = false
            setTransparentCircleRadius(0f)
            isRotationEnabled = false
            // maxAngle 180 draws a semicircle, and a rotation of 180 starts it at the left edge.
            // Together they give a half donut over the upper half of the circle.
            holeRadius = 36f
            setHoleColor(Color.TRANSPARENT)
            maxAngle = 180f
            rotationAngle = 180f
            legend.isEnabled = false
            // Slice labels are left off because the legend list beside the chart shows them.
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

            // Runs after layout so measuredHeight is already set. The bottom offset is the chart's
            // own height converted to dp, negated. The data observers are attached inside this
            // block, so the composition chart gets no data until the chart has been laid out once.
            post {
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
                newData.observe(viewLifecycleOwner) { (data, section, days) ->
                    val topics = mutableMapOf<String, Dur>()

                    val dayCount = when (days) {
                        Duration.SEVEN_DAYS -> 7
                        Duration.ONE_MONTH -> 28
                        Duration.THREE_MONTHS -> 84
                        Duration.ONE_YEAR -> 360
                        Duration.ONE_YEAR_ALTERED -> 364
                    }
                    val initialDay =
                        LocalDate.now().minusDays(dayCount.toLong())

                    // Flattens every exercise from initialDay onward and groups them by the
                    // selected section. The keys are later passed to getString, so for PART,
                    // exercise.part is used as a string resource id, just like stringRes for the
                    // other two sections.
                    val exercisesMap = data
                        .filterKeys { !it.isBefore(initialDay) }
                        .flatMap { it.value }
                        .groupBy {
                            when (section) {
                                ExerciseStatViewModel.ExerciseSection.TYPE -> it.type.stringRes
                                ExerciseStatViewModel.ExerciseSection.PART -> it.part
                                ExerciseStatViewModel.ExerciseSection.INTENSITY -> it.intensity.stringRes
                            }
                        }

                    // A negative span, where end is before start, counts as 0. Groups whose sum is
                    // 0 are removed, so the chart and legend never show empty slices.
                    val durations = exercisesMap.mapValues { exercises ->
                        exercises.value.sumOf { exercise ->
                            val duration =
                                java.time.Duration.between(exercise.progress?.start, exercise.progress?.end)
                            (if (duration.isNegative) 0 else duration.seconds).toInt()
                        }.div(1000)
                    }.filter { it.value != 0 }

                    val dataSet = PieDataSet(durations.map {
                        PieEntry(
                            it.value.toFloat(),
                            getString(it.key)
                        )
                    }, "data").apply {
                        // The template colours are inserted ahead of the set's existing colours,
                        // and then mg_blue is put at position 0. The first slice is therefore
                        // always mg_blue and the next ones follow COLORFUL_COLORS in order.
                        ColorTemplate.COLORFUL_COLORS.forEachIndexed { index, color ->
                            this.colors.add(index, color)
                        }
                        this.colors.add(0, ContextCompat.getColor(context, R.color.mg_blue))
                    }
                    dataSet.run {
                        if (!durations.any()) {
                            this.setDrawIcons(false)
                        }
                        this.sliceSpace = 1.5f
                        this.selectionShift = 10f
                        // A negative y offset raises the slice icons by 12 dp.
                        this.iconsOffset = MPPointF(0f, requireContext().dpToPx(12).toFloat() * -1)
                    }
                    setData(PieData(dataSet))

                    // Integer division truncates. For example, a sum of 150 gives 2.
                    val total = durations.sumOf { it.value } / 60
                    binding.exerciseCompositionStat.totalTime.run {
                        this.text =
                            SpannableStringBuilder(
                                getString(
                                    when (section) {
                                        ExerciseStatViewModel.ExerciseSection.TYPE -> R.string.totalTimeString
                                        ExerciseStatViewModel.ExerciseSection.PART -> R.string.totalTimeStringPart
                                        ExerciseStatViewModel.ExerciseSection.INTENSITY -> R.string.totalTimeStringIntensity
                                    }
                                )
                            ).apply {
                                // The same hours-and-minutes split as the exercise time card. For
                                // example, 135 shows 2 and 15.
                                if (total >= 60)
                                    append(
                                        resources.getQuantityString(
                                            R.plurals.exerciseTimeSuffixHoursAndMinutes,
                                            abs(total % 60),
                                            total / 60,
                                            abs(total % 60)
                                        ), StyleSpan(Typeface.BOLD),
                                        SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                else
                                    resources.getQuantityString(
                                        R.plurals.exerciseTimeSuffixMinutes,
                                        total,
                                        total
                                    ).let {
                                        append(
                                            it,
                                            StyleSpan(Typeface.BOLD),
                                            SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                            }
                    }

                    legendAdapter.submitList(
                        durations.map {
                            Pair(
                                PieEntry(
                                    it.value.toFloat(),
                                    getString(it.key)
                                ), it.value
                            )
                        }
                            .map {
                                LegendItem(
                                    it.first.y.toString(),
                                    it.first.label,
                                    topics.getOrDefault(
                                        it.first.label,
                                        Dur(minute = it.second)
                                    ),
                                    100 * ((it.second * 100) / total)
                                )
                            }
                    )

                    invalidate()
                }
            }

        }

    }

    private fun setUpExerciseSections() {
        // Premium users switch sections directly. Everyone else is sent to the purchase screen
        // with "exerciseComposition." plus the section name as its source. A null hasPremium
        // counts as not premium.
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
        ExerciseStatViewModel.ExerciseSection.values().map { section ->
            val string = getString(section.stringRes)
            ChipTagsAdapter.ChipTag<ExerciseStatViewModel.ExerciseSection>(
                string,
                section
            )
        }.run {
            adapter.setChipTags(this)
        }
        // Chips were built from values() in the same order, so the index from values() matches the
        // chip position.
        viewModel.exerciseSection.observe(viewLifecycleOwner) { section ->
            adapter.setSelectedTagAt(
                ExerciseStatViewModel.ExerciseSection.values().indexOf(section)
            )
        }
        binding.exerciseCompositionStat.exerciseSections.adapter = adapter
    }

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
        // Draws a reference line at 10,000 steps. Its colour is dark in night mode and mg_blue
        // otherwise.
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

        val newData = MediatorLiveData<Pair<Map<LocalDate, Steps>, Duration>>()

        newData.addSource(viewModel.stepData) {
            newData.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        newData.addSource(statsViewModel.selectedDuration) {
            newData.value = (viewModel.stepData.value ?: return@addSource) to it
        }

        newData.observe(viewLifecycleOwner) { (data, days) ->
            val dayCount = when (days) {
                Duration.SEVEN_DAYS -> 7
                Duration.ONE_MONTH -> 28
                Duration.THREE_MONTHS -> 84
                Duration.ONE_YEAR -> 360
                Duration.ONE_YEAR_ALTERED -> 364
            }
            val initialDay =
                LocalDate.now().minusDays(dayCount.toLong())
            val entries = FloatArray(dayCount + 1) { 0f }
            data
                .filterKeys { !it.isBefore(initialDay) }
                .forEach { (localDate, exercises) ->

                    if (data.isEmpty() || dayCount < 0 || localDate.isBefore(initialDay) || localDate.isAfter(
                            LocalDate.now()
                        )
                    ) return@forEach

                    val index = ChronoUnit.DAYS.between(initialDay, localDate).toInt()

                    // Each date maps to one Steps record, so the slot holds that day's count
                    // directly.
                    entries[index] = exercises.steps.toFloat()
                }

            // Divides by dayCount even though the array holds dayCount + 1 days. For example,
            // 70,000 steps over SEVEN_DAYS shows 10000. A NaN sum shows "-".
            val sum = entries.sum()
            binding.stepStat.stepAverage.text = getString(
                R.string.stepsAverage,
                if (!sum.isNaN()) (sum / dayCount).roundToInt().toString() else "-",
                dayCount
            )

            val monthFormat =
                DateTimeFormatter.ofPattern(
                    "M/d",
                    requireContext().resources.configuration.locales.get(0)
                )
            when (days) {
                Duration.SEVEN_DAYS -> {
                    xAxis.labelCount = entries.size
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return date(initialDay, value.toLong(), monthFormat)
                        }
                    }
                }

                Duration.ONE_MONTH -> {
                    // Half-week ticks that show a date on every other tick. For 29 entries,
                    // labelCount is 2 × 29 / 7 = 8. An x value is mapped to day offset x × 7 / 2,
                    // and only even x values are labelled, so value 2 shows day 7 and value 4
                    // shows day 14, while value 3 stays blank.
                    xAxis.labelCount = 2 * entries.size / 7
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return date(initialDay, value.toLong() * 7 / 2, monthFormat).run {
                                if (value.toInt().mod(2)
                                        .compareTo(0) == 0
                                ) this
                                else ""
                            }
                        }
                    }
                }

                Duration.THREE_MONTHS, Duration.ONE_YEAR, Duration.ONE_YEAR_ALTERED -> {
                    xAxis.labelCount = (dayCount - 1) / 30

                    xAxis.granularity = 0f
                    var labels: MutableList<String> = mutableListOf()
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            val targetDate = LocalDate.ofYearDay(
                                initialDay.year,
                                initialDay.dayOfYear + value.roundToInt()
                            )
                            if (labels.isEmpty()) {
                                val monthDiff = MONTHS.between(initialDay, targetDate).toInt()
                                labels =
                                    MutableList(monthDiff * 2) { index ->
                                        if (index % 2 == 0) {
                                            requireContext().resources.getString(
                                                R.string.sex,
                                                targetDate.month.getDisplayName(
                                                    TextStyle.SHORT,
                                                    requireContext().resources.configuration.locales.get(
                                                        0
                                                    )
                                                )
                                            )
                                        } else if (index == 1 && targetDate.monthValue == initialDay.monthValue) {
                                            requireContext().resources.getString(
                                                R.string.sex,
                                                initialDay.month.getDisplayName(
                                                    TextStyle.SHORT,
                                                    requireContext().resources.configuration.locales.get(
                                                        0
                                                    )
                                                )
                                            )
                                        } else ""
                                    }
                            }
                            return labels.run {
                                if (value < size) {
                                    get(value.toInt())
                                }
                                else ""
                            }
                        }
                    }
                }
            }

            val lineData = ArrayList<BarEntry>()
            entries.forEachIndexed { index, fl ->
                lineData.add(BarEntry(index.toFloat(), fl))
            }

            val bar = BarDataSet(lineData, "data").also {

                it.isHighlightEnabled = true
                it.highLightColor = ContextCompat.getColor(context, R.color.mg_blue)
                it.highLightAlpha = 255
                it.color = ContextCompat.getColor(context, R.color.mg_blue_100)
                it.setDrawValues(false)
            }

            this.data = BarData(bar)

            this.invalidate()
        }
    }

    /**
     * Each purchase button passes its own source tag to the purchase screen.
     */
    private fun setUpPremium() {
        binding.exerciseCompositionStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "exerciseComposition")
        }
        binding.stepStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "steps")
        }
        // The premium state swaps the notice and button for the chart. For steps, the average text
        // is swapped in as well, and for composition the legend list.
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
            binding.stepStat.stepAverage.visibility =
                if (visible) VISIBLE else GONE
        }
    }

    override fun onDestroyView() {
        _binding = null
        // The binding is cleared before the view is torn down so the fragment holds no reference
        // to the destroyed views.
        super.onDestroyView()
    }

}
