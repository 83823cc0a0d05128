/*
 * Builds the meal statistics screen, which holds four charts: meal scores, meal composition,
 * nutrition and water. Each chart is configured once when the view is created and then redrawn
 * from LiveData. The data comes from two view models. This fragment's own view model supplies
 * per-date meal, nutrition and water data and the chosen sections. The activity-scoped stats view
 * model supplies the selected duration and premium status. MediatorLiveData objects merge these
 * sources, so a chart redraws only once every input it needs has a value. All observers are bound
 * to the view lifecycle, and premium status switches the composition, nutrition and water cards
 * between their charts and upsell views.
 */
package com.calrevex.mealligram.ui.stats

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.databinding.FragmentMealStatBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.extension.pxToDp
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection.SATIETY
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection.SCORE
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection.TYPE
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionData
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection.CALORIE
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection.CARBS
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection.FAT
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection.PROTEIN
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration.ONE_MONTH
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration.ONE_YEAR
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration.ONE_YEAR_ALTERED
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration.SEVEN_DAYS
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration.THREE_MONTHS
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MealStatFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView, because the fragment can outlive its view and should keep no reference to
     * destroyed views.
     */
    private var _binding: FragmentMealStatBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, which is
     * why the deferred post block below checks the view first. It is internal rather than private,
     * so code elsewhere in the module can reach the views.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment, so its sections and loaded data belong to this fragment alone.
     */
    internal val viewModel by viewModels<MealStatViewModel>()
    /**
     * Scoped to the host activity, so the selected duration and premium flag are the same instance
     * that any other fragment of that activity gets through activityViewModels.
     */
    internal val statsViewModel by activityViewModels<StatsViewModel>()

    /**
     * Resolved lazily through Koin on first use, which here is the first chart tap.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        _binding = FragmentMealStatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup registers its observers on viewLifecycleOwner, so they stop when the view is
        // destroyed and are registered again for a new view.
        setUpMealScoreChart()
        setUpMealCompositionChart()
        setUpNutritionChart()
        setUpWaterChart()
        setUpPremium()
    }

    private fun setUpMealScoreChart() {
        // Legend rows pair each score from 5 down to 1 with the localized score unit.
        binding.mealScoreStat.fiveLegend.text = "5" + getString(R.string.scoreUnit)
        binding.mealScoreStat.fourLegend.text = "4" + getString(R.string.scoreUnit)
        binding.mealScoreStat.threeLegend.text = "3" + getString(R.string.scoreUnit)
        binding.mealScoreStat.twoLegend.text = "2" + getString(R.string.scoreUnit)
        binding.mealScoreStat.oneLegend.text = "1" + getString(R.string.scoreUnit)

        // Pinch and double-tap zoom are off, so the bucketed bars stay at fixed positions under
        // their labels.
        with(binding.mealScoreStat.mealScoreChart) {
            description.isEnabled = false
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)

            setDrawValueAboveBar(false)
            setHighlightFullBarEnabled(false)

            // With the x axis running from 0 to the bar count and labels centered, bars are placed
            // at index + 0.5 below so each sits in the middle of its one-unit slot.
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.axisMinimum = 0f
            xAxis.setCenterAxisLabels(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            xAxis.textSize = 11f

            // Extra bottom space for the x-axis labels, which are drawn by MultilineXAxisRenderer
            // instead of the default renderer.
            extraBottomOffset = 50f
            setXAxisRenderer(MultilineXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))

            // The score axis is fixed to 0..5 in whole steps, matching the five legend rows above.
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = 5f
            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            axisLeft.textSize = 13f
            axisLeft.granularity = 1f
            axisRight.isEnabled = false

            legend.isEnabled = false

            setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
            setFitBars(true)
            setNoDataText(getString(R.string.noMealsRecords))
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

            // Replaces the default bar renderer, with the 4 dp radius converted to pixels for the
            // current display.
            renderer =
                RoundedCornerBarChartRenderer(this, this.animator, this.viewPortHandler).apply {
                    setRadius(requireContext().dpToPx(4))
                }

            marker = ChartMarker(requireContext()).apply {
                chartView = this@with
            }
            // Only taps are logged. Each log records which chart was tapped and the selected
            // duration as a day count: 7, 28, 84, 360 or 364. The count is -1 when no duration is
            // set or it is any other value.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_STATS_CHART,
                            mapOf(
                                LogParameter.TYPE to "mealScore",
                                LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                    SEVEN_DAYS -> 7
                                    ONE_MONTH -> 28
                                    THREE_MONTHS -> 84
                                    ONE_YEAR -> 360
                                    ONE_YEAR_ALTERED -> 364
                                    else -> -1
                                }
                            )
                        )
                    )
                }

                override fun onNothingSelected() {
                }
            })
        }

        // Emits the latest meal data paired with the latest duration, but only after both have a
        // value. An update on either side is re-paired with the other side's current value.
        MediatorLiveData<Pair<Map<LocalDate, List<Meal>>, Duration>>().apply {
            addSource(viewModel.mealData) {
                statsViewModel.selectedDuration.value?.let { duration ->
                    value = it to duration
                }
            }
            addSource(statsViewModel.selectedDuration) {
                viewModel.mealData.value?.let { meals ->
                    value = meals to it
                }
            }
        }.observe(viewLifecycleOwner) { (meals, duration) ->
            with(binding.mealScoreStat.mealScoreChart) {
                // Clears any highlighted bar so that a marker from the previous data isn't left
                // showing.
                highlightValue(null)

                // Splits meals into duration.bars buckets of daysInBar days each, with half-open
                // ranges, so every date lands in at most one bucket. For example, with daysInBar
                // 7, bucket 2 holds dates from start plus 14 days up to start plus 20 days. Dates
                // outside every bucket are dropped.
                val filteredMeals = (0 until duration.bars).map { index ->
                    meals.filter { (key, _) ->
                        key in duration.start().plusDays(index * duration.daysInBar.toLong())..<duration.start()
                            .plusDays((index + 1) * duration.daysInBar.toLong())
                    }.values.flatten()
                }
                // The legend rows are shown only when at least one bucket holds a meal.
                listOf(
                    binding.mealScoreStat.fiveLegend,
                    binding.mealScoreStat.fourLegend,
                    binding.mealScoreStat.threeLegend,
                    binding.mealScoreStat.twoLegend,
                    binding.mealScoreStat.oneLegend
                ).forEach { it.visibility = if (filteredMeals.flatten().isNotEmpty()) View.VISIBLE else View.GONE }
                // Chart data is rebuilt only when at least one meal falls in some bar. Otherwise it
                // is cleared, so the chart shows its no-data text.
                if (filteredMeals.flatten().isNotEmpty()) {
                    // Builds one entry per bucket, at x = index + 0.5, and its height is the
                    // bucket's mean score. For example, scores 4, 5 and one unscored meal give (4
                    // + 5 + 0) / 3 = 3. A bucket with no meals averages an empty list, which
                    // Kotlin's average() returns as NaN.
                    data = BarData(
                        MealScoreBarDataSet(
                            (0 until duration.bars).map { index ->
                                // Meals without a score count as 0 in the bar average
                                BarEntry(
                                    index + 0.5f,
                                    filteredMeals[index].map { it.score ?: 0 }.average()
                                        .toFloat()
                                ).apply {
                                    // Text attached as the entry's data: the bucket's date when a
                                    // bucket is one day, otherwise its first and last date, then
                                    // the average. For daysInBar 7 and index 1, the range runs
                                    // from start plus 7 days to start plus 13 days, because the
                                    // end subtracts one day from the next bucket's start.
                                    data = "${
                                        if (duration.daysInBar == 1) {
                                            duration.start().plusDays(index * duration.daysInBar.toLong())
                                                .format(DateTimeFormatter.ofPattern("yyyy/M/d"))
                                        } else {
                                            joinInShortenForm(
                                                duration.start().plusDays(index * duration.daysInBar.toLong()),
                                                duration.start()
                                                    .plusDays((index + 1) * duration.daysInBar.toLong())
                                                    .minusDays(1),
                                                "yyyy/M/d",
                                                "/"
                                            )
                                        }
                                    }\n${getString(R.string.avg)} ${
                                        filteredMeals[index].map { it.score ?: 0 }.average().toFirstDecimalOrInt()
                                    }${getString(R.string.scoreUnit)}"
                                }
                            }).apply {
                            // The data set gets five colors, as many as there are score legend
                            // rows.
                            colors = listOf(
                                ContextCompat.getColor(requireContext(), R.color.mint_300),
                                ContextCompat.getColor(requireContext(), R.color.green_300),
                                ContextCompat.getColor(requireContext(), R.color.orange_300),
                                ContextCompat.getColor(requireContext(), R.color.peach_300),
                                ContextCompat.getColor(requireContext(), R.color.pink_300),
                            )
                            // Values aren't printed on the bars themselves.
                            setDrawValues(false)
                        }).apply {
                        // Bars fill 0.8 of each one-unit slot, which leaves a 0.1 gap on either
                        // side of each centered bar.
                        barWidth = 0.8f
                    }
                } else {
                    // Setting the data to null makes the chart show the no-meal text set during
                    // setup.
                    data = null
                }

                // Forces exactly sectionCount + 1 labels across 0 to bars. The formatter turns
                // each position into text from the duration and the buckets.
                xAxis.setLabelCount(duration.sectionCount + 1, true)
                // The axis ends at the bar count, so the last bar, centered at bars - 0.5, fits
                // fully.
                xAxis.axisMaximum =
                    duration.bars.toFloat()
                xAxis.valueFormatter = MealScoreAxisFormatter(duration, filteredMeals, this@MealStatFragment)
                // Redraws with the new data and axis settings in one pass.
                invalidate()
            }

            // The headline average covers the whole duration, start and end inclusive. It drops
            // unscored meals instead of counting them as 0, so scores 4, 5 and one unscored meal
            // show 4.5 here.
            val filteredMeal = meals.filter { (date, _) ->
                date in duration.start()..duration.end()
            }.values.flatten().mapNotNull { it.score }
            // With no scored meals the average is NaN, so a dash is shown instead of a number.
            binding.mealScoreStat.mealScoreAverage.text =
                "${getString(R.string.avg)} ${(if (filteredMeal.average().isNaN()) "-" else filteredMeal.average().toFirstDecimalOrInt())}${getString(R.string.scoreUnit)}"
        }
    }

    private fun setUpMealCompositionChart() {
        setUpMealSections()

        // The same legend adapter is handed to the chart updater below, which receives each
        // combined value.
        val adapter = ChartLegendAdapter()
        binding.mealCompositionStat.mealCompositionLegends.adapter = adapter

        with(binding.mealCompositionStat) {
            mealCompositionChart.run {
                description.isEnabled = false

                // No transparent ring, plus a hole of 36 percent of the radius, turns the pie into
                // a donut.
                setTransparentCircleRadius(0f)
                setRotationEnabled(false)
                setHoleRadius(36f)
                setHoleColor(Color.TRANSPARENT)

                // maxAngle 180 draws only a half circle, and rotation 180 starts it at the left,
                // so the arc covers the upper half.
                maxAngle = 180f
                rotationAngle = 180f
                legend.isEnabled = false
                setDrawEntryLabels(false)
                // Empty no-data text keeps the half-pie area blank when there is nothing to draw.
                setNoDataText("")

                marker = ChartMarker(requireContext()).apply {
                    chartView = mealCompositionChart
                }
                // Logs the section as type, score or amount (amount is the SATIETY section), or
                // null when unset, plus the duration in days as for the score chart.
                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        logAnalyticsService.log(
                            ActionLog(
                                ActionLog.ActionType.CLICK_STATS_CHART, mapOf(
                                    LogParameter.TYPE to when (viewModel.mealSection.value) {
                                        TYPE -> "mealComposition.type"
                                        SCORE -> "mealComposition.score"
                                        SATIETY -> "mealComposition.amount"
                                        else -> "mealComposition.null"
                                    },
                                    LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                        SEVEN_DAYS -> 7
                                        ONE_MONTH -> 28
                                        THREE_MONTHS -> 84
                                        ONE_YEAR -> 360
                                        ONE_YEAR_ALTERED -> 364
                                        else -> -1
                                    }
                                )
                            )
                        )
                    }

                    override fun onNothingSelected() {
                    }
                })

                // Deferred until after layout so that measuredHeight is known. The data
                // observation also starts inside this block, so composition data is drawn only
                // after that first layout.
                post {
                    // The view can be destroyed before the posted block runs. Continuing then
                    // would throw from binding or viewLifecycleOwner.
                    if (this@MealStatFragment.view == null) return@post
                    // Shift the half pie down by its own height once measured
                    val measuredHeight = measuredHeight
                    extraBottomOffset = pxToDp(measuredHeight, context) * -1

                    // Combines meals, section and duration. Each source gets its own observer
                    // object, which holds this fragment and the mediator. The output goes to
                    // MealCompositionChartUpdater together with the legend adapter.
                    MediatorLiveData<Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>>().apply {
                        addSource(viewModel.mealData, MealCompositionMealsObserver(this@MealStatFragment, this))
                        addSource(viewModel.mealSection, MealCompositionSectionObserver(this@MealStatFragment, this))
                        addSource(statsViewModel.selectedDuration, MealCompositionDurationObserver(this@MealStatFragment, this))
                    }.observe(viewLifecycleOwner, MealCompositionChartUpdater(mealCompositionChart, this@MealStatFragment, adapter))
                }
            }
        }
    }

    /**
     * Returns the three inputs as a Triple only when all are non-null, otherwise null, so a caller
     * can hold off emitting until every source has loaded. It is internal rather than private, so
     * code outside this class in the module can call it.
     */
    internal fun getMealResult(
        meal: Map<LocalDate, List<Meal>>?,
        section: MealSection?,
        duration: Duration?
    ) = if (meal == null) {
        null
    } else if (section == null) {
        null
    } else if (duration == null) {
        null
    } else {
        Triple(meal, section, duration)
    }

    /**
     * A chip tap changes the section only when hasPremium is true. When it is false or not loaded
     * yet, the purchase screen opens instead, tagged with the tapped section; SATIETY is tagged as
     * amount.
     */
    private fun setUpMealSections() {
        binding.mealCompositionStat.mealSections.adapter =
            ChipTagsAdapter<MealSection> {
                if (statsViewModel.hasPremium.value == true) {
                    viewModel.setMealSection(it)
                } else {
                    PremiumPurchaseActivity.startActivity(requireContext(), "mealComposition." + when (it) {
                        TYPE -> "type"
                        SCORE -> "score"
                        SATIETY -> "amount"
                    })
                }
            }.also { adapter ->
                adapter.chipTags =
                    MealSection.values().map { ChipTagsAdapter.ChipTag(getString(it.getStringRes()), it) }
                // The chips' selected state is driven from the view model's section through
                // MealSectionSelection, not from the tap itself.
                viewModel.mealSection.observe(
                    viewLifecycleOwner,
                    MealSectionSelection(adapter)
                )
            }
    }

    /**
     * Same bar setup as the score chart, with two differences. The left axis has no fixed maximum,
     * so it scales to the data. The no-data text is set per section by an observer instead of
     * here.
     */
    private fun setUpNutritionChart() {
        setUpNutritionSections()

        with(binding.nutritionStat.nutritionChart) {
            description.isEnabled = false
            setScaleEnabled(false)

            setDrawValueAboveBar(false)
            setHighlightFullBarEnabled(false)

            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.axisMinimum = 0f
            xAxis.setCenterAxisLabels(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            xAxis.textSize = 11f

            extraBottomOffset = 50f
            setXAxisRenderer(MultilineXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))

            axisLeft.axisMinimum = 0f
            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            axisLeft.textSize = 13f
            axisRight.isEnabled = false

            legend.isEnabled = false

            setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
            setFitBars(true)
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

            renderer =
                RoundedCornerBarChartRenderer(this, this.animator, this.viewPortHandler).apply {
                    setRadius(requireContext().dpToPx(4))
                }

            marker = ChartMarker(requireContext()).apply {
                chartView = this@with
            }
            // Logs the nutrition section, with CALORIE recorded as all, or null when unset, plus
            // the duration in days.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_STATS_CHART, mapOf(
                                LogParameter.TYPE to when (viewModel.nutritionSection.value) {
                                    CALORIE -> "mealNutrition.all"
                                    FAT -> "mealNutrition.fat"
                                    PROTEIN -> "mealNutrition.protein"
                                    CARBS -> "mealNutrition.carbs"
                                    else -> "mealNutrition.null"
                                },
                                LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                    SEVEN_DAYS -> 7
                                    ONE_MONTH -> 28
                                    THREE_MONTHS -> 84
                                    ONE_YEAR -> 360
                                    ONE_YEAR_ALTERED -> 364
                                    else -> -1
                                }
                            )
                        )
                    )
                }

                override fun onNothingSelected() {
                }
            })

            // Updates this chart's no-data text whenever the nutrition section changes.
            viewModel.nutritionSection.observe(
                viewLifecycleOwner,
                MealStatFragmentNutritionNoDataText(this@with, this@MealStatFragment)
            )
        }

        // Emits only when data, section and duration are all set, by way of getNutritionResult. An
        // update to any one of them reuses the current values of the other two.
        MediatorLiveData<Triple<Map<LocalDate, List<NutritionData>>, NutritionSection, Duration>>().apply {
            addSource(viewModel.nutritionData) {
                getNutritionResult(
                    it,
                    viewModel.nutritionSection.value,
                    statsViewModel.selectedDuration.value
                )?.let {
                    value = it
                }
            }
            addSource(viewModel.nutritionSection) {
                getNutritionResult(
                    viewModel.nutritionData.value,
                    it,
                    statsViewModel.selectedDuration.value
                )?.let {
                    value = it
                }
            }
            addSource(statsViewModel.selectedDuration) {
                getNutritionResult(
                    viewModel.nutritionData.value,
                    viewModel.nutritionSection.value,
                    it
                )?.let {
                    value = it
                }
            }
        }.observe(
                viewLifecycleOwner,
                NutritionChartUpdater(binding.nutritionStat.nutritionChart, this@MealStatFragment)
            )

    }

    /**
     * Same all-or-nothing rule as getMealResult: it returns a Triple only when none of the three
     * inputs is null.
     */
    private fun getNutritionResult(
        nutritionData: Map<LocalDate, List<NutritionData>>?,
        nutritionSection: NutritionSection?,
        duration: Duration?
    ) = if (nutritionData == null) {
        null
    } else if (nutritionSection == null) {
        null
    } else if (duration == null) {
        null
    } else {
        Triple(nutritionData, nutritionSection, duration)
    }

    /**
     * Uses the same premium check as the meal sections. CALORIE is tagged as all in the purchase
     * screen's source.
     */
    private fun setUpNutritionSections() {
        binding.nutritionStat.nutritionSections.adapter =
            ChipTagsAdapter<NutritionSection> {
                if (statsViewModel.hasPremium.value == true) {
                    viewModel.setNutritionSection(it)
                } else {
                    PremiumPurchaseActivity.startActivity(requireContext(), "mealNutrition." + when (it) {
                        CALORIE -> "all"
                        PROTEIN -> "protein"
                        FAT -> "fat"
                        CARBS -> "carbs"
                    })
                }
            }.also { adapter ->
                adapter.chipTags =
                    NutritionSection.values().map { ChipTagsAdapter.ChipTag(getString(it.getStringRes()), it) }
                viewModel.nutritionSection.observe(
                    viewLifecycleOwner,
                    MealStatFragmentNutritionSectionSelector(adapter)
                )
            }
    }

    /**
     * Same bar setup as the nutrition chart, with its own no-data text and a left axis that scales
     * to the data. The water data maps each date to a single Water value.
     */
    private fun setUpWaterChart() {
        with(binding.waterStat.waterChart) {
            description.isEnabled = false
            setScaleEnabled(false)

            setDrawValueAboveBar(false)
            setHighlightFullBarEnabled(false)

            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.axisMinimum = 0f
            xAxis.setCenterAxisLabels(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            xAxis.textSize = 11f

            extraBottomOffset = 50f
            setXAxisRenderer(MultilineXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))

            axisLeft.axisMinimum = 0f
            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            axisLeft.textSize = 13f
            axisRight.isEnabled = false

            legend.isEnabled = false

            setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
            setFitBars(true)
            setNoDataText(getString(R.string.noWaterRecords))
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

            renderer =
                RoundedCornerBarChartRenderer(this, this.animator, this.viewPortHandler).apply {
                    setRadius(requireContext().dpToPx(4))
                }

            marker = ChartMarker(requireContext()).apply {
                this.chartView = this@with
            }
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_STATS_CHART, mapOf(
                                LogParameter.TYPE to "water",
                                LogParameter.DAY_SEGMENT to when (statsViewModel.selectedDuration.value) {
                                    SEVEN_DAYS -> 7
                                    ONE_MONTH -> 28
                                    THREE_MONTHS -> 84
                                    ONE_YEAR -> 360
                                    ONE_YEAR_ALTERED -> 364
                                    else -> -1
                                }
                            )
                        )
                    )
                }

                override fun onNothingSelected() {
                }
            })
        }

        // Pairs water data with the duration once both exist, re-pairing on either update as for
        // meal scores.
        MediatorLiveData<Pair<Map<LocalDate, Water>, Duration>>().apply {
            addSource(viewModel.waterData) {
                statsViewModel.selectedDuration.value?.let { duration ->
                    value = it to duration
                }
            }
            addSource(statsViewModel.selectedDuration) {
                viewModel.waterData.value?.let { meals ->
                    value = meals to it
                }
            }
        }.observe(viewLifecycleOwner, MealStatFragmentWaterChartUpdater(binding.waterStat.waterChart, this@MealStatFragment))

    }

    /**
     * Each purchase button passes its card's name as the purchase screen's source.
     */
    private fun setUpPremium() {
        binding.mealCompositionStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "mealComposition")
        }
        binding.nutritionStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "mealNutrition")
        }
        binding.waterStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(requireContext(), "water")
        }

        // Premium status toggles each gated card between its upsell views and its chart. The meal
        // score card is not part of this toggle. The composition card has no average view to
        // toggle, unlike nutrition and water.
        statsViewModel.hasPremium.observe(viewLifecycleOwner) { hasPremium ->
            binding.mealCompositionStat.noPremium.isVisible = !hasPremium
            binding.mealCompositionStat.premiumNotice.isVisible = !hasPremium
            binding.mealCompositionStat.premiumButton.isVisible = !hasPremium
            binding.mealCompositionStat.mealCompositionChart.isVisible = hasPremium
            binding.mealCompositionStat.mealCompositionLegends.isVisible = hasPremium

            binding.nutritionStat.noPremium.isVisible = !hasPremium
            binding.nutritionStat.premiumNotice.isVisible = !hasPremium
            binding.nutritionStat.premiumButton.isVisible = !hasPremium
            binding.nutritionStat.nutritionChart.isVisible = hasPremium
            binding.nutritionStat.nutritionAverage.isVisible = hasPremium

            binding.waterStat.noPremium.isVisible = !hasPremium
            binding.waterStat.premiumNotice.isVisible = !hasPremium
            binding.waterStat.premiumButton.isVisible = !hasPremium
            binding.waterStat.waterChart.isVisible = hasPremium
            binding.waterStat.waterAverage.isVisible = hasPremium
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before super releases the view references once the view is gone.
        // Any later access to binding throws.
        _binding = null

        super.onDestroyView()
    }
}
