/*
 * Shows body statistics in three sections: a line chart of one measurement over time, a comparison
 * of the earliest and latest body records, and a half-pie of body conditions with day counts. Each
 * section merges data from the fragment's BodyStatViewModel with the selected duration from the
 * activity-scoped StatsViewModel through a MediatorLiveData. The mediator emits only once every
 * input has a value. The observer then keeps only the dates inside the duration's inclusive
 * start–end range. All setup runs from onViewCreated, and observers are tied to viewLifecycleOwner
 * because the binding exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.stats

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.databinding.FragmentBodyStatBinding
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.pxToDp
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate

class BodyStatFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only from onCreateView until
     * onDestroyView sets it back to null.
     */
    private var _binding: FragmentBodyStatBinding? = null

    /**
     * Throws if read outside the view's lifetime, so any code touching it must run while the view
     * exists, as the viewLifecycleOwner-bound observers do.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment; supplies body records, condition records and the selected chart
     * section.
     */
    internal val viewModel: BodyStatViewModel by viewModels()

    /**
     * Scoped to the host activity, so any fragment in the same activity that asks for it sees the
     * same selected duration and premium state.
     */
    internal val statsViewModel: StatsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the fragment manager attaches the returned view
        // to the container itself.
        _binding = FragmentBodyStatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup step registers its own sources and observers independently, so their order
        // only affects which views are configured first.
        setUpBodyChangeChart()
        setUpBodyComparison()
        setUpConditionCompositionChart()
        setUpPremium()
    }

    /**
     * Configures the line chart once, then redraws it from a merged source whenever the body data,
     * the chosen section or the duration changes.
     */
    private fun setUpBodyChangeChart() {
        setUpBodyChangeSections()

        binding.bodyChangeStat.bodyChangeChart.apply {
            description.isEnabled = false
            setScaleEnabled(false)

            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 matches the whole-number x positions that mapIndexed assigns below, so
            // each point gets a single label slot.
            xAxis.granularity = 1f
            xAxis.axisMinimum = 0f
            xAxis.setCenterAxisLabels(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            xAxis.textSize = 11f
            // Reserves extra space under the plot for the x-axis labels drawn by the custom
            // renderer set on the next line.
            extraBottomOffset = 50f
            // Takes the left-axis transformer because the right axis is disabled and all values
            // plot against the left one.
            xAxisRenderer = MultilineXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )

            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray_500)
            axisLeft.textSize = 13f
            axisRight.isEnabled = false
            legend.isEnabled = false
            setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_100))
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))

            // The marker keeps a reference to this chart so it can position itself against the
            // chart's bounds when a value is highlighted.
            marker = ChartMarker(requireContext()).also {
                it.chartView = this
            }

            // A highlighted value belongs to the previous section, so drop it on change
            viewModel.bodyChangeSection.observe(viewLifecycleOwner) {
                highlightValues(null)
            }
        }

        // Holds the latest complete combination of data, section and duration, so one observer
        // redraws the chart when any of the three changes.
        val data =
            MediatorLiveData<Triple<Map<LocalDate, Body>, BodyStatViewModel.BodyChangeSection, StatsViewModel.Duration>>()

        // Returns null while any input has not emitted yet, so the mediator never publishes a
        // partial triple.
        fun bodyChangeResult(
            bodyData: Map<LocalDate, Body>?,
            bodyChangeSection: BodyStatViewModel.BodyChangeSection?,
            selectedDuration: StatsViewModel.Duration?,
        ): Triple<Map<LocalDate, Body>, BodyStatViewModel.BodyChangeSection, StatsViewModel.Duration>? {
            if (bodyData == null || bodyChangeSection == null || selectedDuration == null) {
                return null
            }

            return Triple(bodyData, bodyChangeSection, selectedDuration)
        }

        // Each source pairs its new value with the other two sources' current values; a null
        // result leaves the mediator unchanged.
        data.addSource(viewModel.bodyData) {
            bodyChangeResult(
                it,
                viewModel.bodyChangeSection.value,
                statsViewModel.selectedDuration.value,
            )?.let { result -> data.value = result }
        }

        data.addSource(viewModel.bodyChangeSection) {
            bodyChangeResult(
                viewModel.bodyData.value,
                it,
                statsViewModel.selectedDuration.value,
            )?.let { result -> data.value = result }
        }

        data.addSource(statsViewModel.selectedDuration) {
            bodyChangeResult(
                viewModel.bodyData.value,
                viewModel.bodyChangeSection.value,
                it,
            )?.let { result -> data.value = result }
        }

        // The destructured triple is always complete here, because the only values ever set on the
        // mediator are non-null bodyChangeResult results.
        data.observe(viewLifecycleOwner) { (bodyData, selectedSection, selectedDuration) ->
            val startDate = selectedDuration.start()
            val endDate = selectedDuration.end()
            // Records are sorted by date first, so the line runs in time order. The filter keeps
            // dates from start to end inclusive.
            val rangeData = bodyData.toList()
                .sortedBy { it.first }
                .filter {
                    !(startDate > it.first || it.first > endDate)
                }
                .mapNotNull {
                    // mapNotNull drops days that lack the selected measurement before indices are
                    // given out, so x is the ordinal of the reading, not a day offset. For
                    // example, weights on the 1st and 5th with none on the 3rd plot at x=0 and
                    // x=1.
                    when (selectedSection) {
                        BodyStatViewModel.BodyChangeSection.WEIGHT -> it.second.weight
                        BodyStatViewModel.BodyChangeSection.MUSCLES -> it.second.skeletalMuscleMass
                        BodyStatViewModel.BodyChangeSection.FAT -> it.second.fatMass
                    }
                }
                .mapIndexed { idx, selectedValue ->
                    Entry(
                        idx.toFloat(),
                        selectedValue.toFloat(),
                    )
                }
            // The data set label is empty because the legend is disabled; invalidate forces a
            // redraw with the new data.
            binding.bodyChangeStat.bodyChangeChart.data = LineData(LineDataSet(rangeData, ""))
            binding.bodyChangeStat.bodyChangeChart.invalidate()
        }
    }

    /**
     * Builds one chip per body-change section. Picking a chip switches the section only for
     * premium users; everyone else is sent to the purchase screen instead.
     */
    private fun setUpBodyChangeSections() {
        val sectionAdapter: ChipTagsAdapter<BodyStatViewModel.BodyChangeSection> =
            ChipTagsAdapter {
                // A hasPremium value that has not arrived yet (null) is treated the same as no
                // premium.
                if (statsViewModel.hasPremium.value == true) {
                    viewModel.setBodyChangeSection(it)
                } else {
                    // The second argument is a key naming where the purchase was started, in the
                    // form "bodyChange.<section>". For example, tapping FAT passes
                    // "bodyChange.fatPercent".
                    PremiumPurchaseActivity.startActivity(
                        requireContext(),
                        "bodyChange.${
                            when (it) {
                                BodyStatViewModel.BodyChangeSection.WEIGHT -> "weight"
                                BodyStatViewModel.BodyChangeSection.MUSCLES -> "muscleMass"
                                BodyStatViewModel.BodyChangeSection.FAT -> "fatPercent"
                            }
                        }"
                    )
                }
            }
        // Chips follow the enum's declaration order. FAT gets a " (%)" unit suffix and every other
        // section gets " (kg)".
        sectionAdapter.chipTags = BodyStatViewModel.BodyChangeSection.values().map {
            ChipTagsAdapter.ChipTag(
                getString(it.getStringRes()) + if (it == BodyStatViewModel.BodyChangeSection.FAT) {
                    " (%)"
                } else {
                    " (kg)"
                },
                it
            )
        }
        // Observed with the view lifecycle, so the listener stops receiving section changes once
        // the view is destroyed.
        viewModel.bodyChangeSection.observe(viewLifecycleOwner, BodyChangeSectionSelectionListener(sectionAdapter))

        binding.bodyChangeStat.bodyChangeSections.adapter = sectionAdapter
    }

    /**
     * Fills the comparison card with the earliest and latest records inside the selected duration,
     * plus the change between them for each measurement.
     */
    private fun setUpBodyComparison() {
        val data = MediatorLiveData<Pair<Map<LocalDate, Body>, StatsViewModel.Duration>>()
        data.addSource(viewModel.bodyData) {
            // return@addSource skips the emission while the duration is still unset; the duration
            // source repeats the same check for missing body data.
            data.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        data.addSource(statsViewModel.selectedDuration) {
            data.value = (viewModel.bodyData.value ?: return@addSource) to it
        }

        data.observe(viewLifecycleOwner) { (bodyData, duration) ->
            val startDate = duration.start()
            val endDate = duration.end()
            // Sorted ascending by date and limited to the inclusive range, so first() is the
            // earliest record and last is the latest.
            val sortedBodyList = bodyData.toList()
                .sortedBy { it.first }
                .filter {
                    !(startDate > it.first || it.first > endDate)
                }.map {
                    it.second
                }
            // For records on the 2nd, 9th and 20th, now is the 20th and previous is the 2nd;
            // records in between are ignored.
            val nowData = sortedBodyList.lastOrNull()
            // With zero or one record in range there is no earlier point to compare against, so
            // previous stays null and only the current side is filled.
            val previousData = if (sortedBodyList.size <= 1) {
                null
            } else {
                sortedBodyList.first()
            }

            // Falls back to the emptyMonthDay string when there is no record or the record has no
            // date.
            binding.bodyComparison.nowDate.text =
                nowData?.date?.toLocalDate()?.dayMonthYear(requireContext()) ?: getString(R.string.emptyMonthDay)
            // The image load runs on every emission, even without a photo; whether a first photo
            // exists is checked again separately to set the placeholder's visibility.
            Glide.with(requireContext())
                .load(nowData?.bodyPhotos?.getOrNull(0)?.url)
                .transform(CenterCrop(), RoundedCorners(requireContext().dpToPx(4)))
                .into(binding.bodyComparison.nowImage)
            binding.bodyComparison.nowImagePlaceholder.visibility = if (nowData?.bodyPhotos?.getOrNull(0) != null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Missing values show as "-" with the unit still appended; fat uses % while weight and
            // muscle use kg.
            binding.bodyComparison.nowWeight.text = "${nowData?.weight?.toFirstDecimalOrInt() ?: "-"}kg"
            binding.bodyComparison.nowMuscle.text = "${nowData?.skeletalMuscleMass?.toFirstDecimalOrInt() ?: "-"}kg"
            binding.bodyComparison.nowFat.text = "${nowData?.fatMass?.toFirstDecimalOrInt() ?: "-"}%"

            binding.bodyComparison.previousDate.text =
                previousData?.date?.toLocalDate()?.dayMonthYear(requireContext()) ?: getString(R.string.emptyMonthDay)
            Glide.with(requireContext())
                .load(previousData?.bodyPhotos?.getOrNull(0)?.url)
                .transform(CenterCrop(), RoundedCorners(requireContext().dpToPx(4)))
                .into(binding.bodyComparison.previousImage)
            binding.bodyComparison.previousImagePlaceholder.visibility =
                if (previousData?.bodyPhotos?.getOrNull(0) != null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.bodyComparison.previousWeight.text =
                "${previousData?.weight?.toFirstDecimalOrInt() ?: "-"}kg"
            binding.bodyComparison.previousMuscle.text =
                "${previousData?.skeletalMuscleMass?.toFirstDecimalOrInt() ?: "-"}kg"
            binding.bodyComparison.previousFat.text =
                "${previousData?.fatMass?.toFirstDecimalOrInt() ?: "-"}%"

            // A gap is computed only when both records have the value, as now minus previous. For
            // example, 72.5 now and 70 before gives 2.5, shown with a plus sign.
            val weightGap = if (nowData?.weight == null || previousData?.weight == null) {
                null
            } else {
                // The non-null assertions repeat what the condition above has already checked,
                // because the properties are read again from the records.
                nowData.weight!! - previousData.weight!!
            }
            val muscleGap =
                if (nowData?.skeletalMuscleMass == null || previousData?.skeletalMuscleMass == null) {
                    null
                } else {
                    nowData.skeletalMuscleMass!! - previousData.skeletalMuscleMass!!
                }
            val fatGap = if (nowData?.fatMass == null || previousData?.fatMass == null) {
                null
            } else {
                nowData.fatMass!! - previousData.fatMass!!
            }

            // Negative gaps already carry a minus sign, so only zero and positive gaps get an
            // explicit "+". A null gap sets null text, which leaves the view empty.
            binding.bodyComparison.weightGap.text = weightGap?.let {
                if (it < 0) {
                    "(${it.toFirstDecimalOrInt()}kg)"
                } else {
                    "(+${it.toFirstDecimalOrInt()}kg)"
                }
            }
            // Missing and negative gaps are drawn in pink_300; zero and positive gaps use
            // sub_blue_700.
            binding.bodyComparison.weightGap.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (weightGap == null || weightGap < 0) {
                        R.color.pink_300
                    } else {
                        R.color.sub_blue_700
                    }
                )
            )
            binding.bodyComparison.muscleGap.text = muscleGap?.let {
                if (it < 0) {
                    "(${it.toFirstDecimalOrInt()}kg)"
                } else {
                    "(+${it.toFirstDecimalOrInt()}kg)"
                }
            }
            binding.bodyComparison.muscleGap.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (muscleGap == null || muscleGap < 0) {
                        R.color.pink_300
                    } else {
                        R.color.sub_blue_700
                    }
                )
            )
            // The fat value is a percentage, so its difference is labelled "%p", meaning
            // percentage points.
            binding.bodyComparison.fatGap.text = fatGap?.let {
                if (it < 0) {
                    "(${it.toFirstDecimalOrInt()}%p)"
                } else {
                    "(+${it.toFirstDecimalOrInt()}%p)"
                }
            }
            binding.bodyComparison.fatGap.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (fatGap == null || fatGap < 0) {
                        R.color.pink_300
                    } else {
                        R.color.sub_blue_700
                    }
                )
            )
        }
    }

    /**
     * Attaches the legend list and fills it with a "-" day count for every condition, so the
     * legend shows something before any data arrives.
     */
    private fun setUpConditionCompositionChart() {
        val legendAdapter = ChartLegendAdapter()
        binding.conditionCompositionStat.conditionCompositionLegends.adapter = legendAdapter
        legendAdapter.legends = BodyCondition.allCases.map {
            ChartLegendAdapter.Legend(
                getString(it.localizedTextRes()),
                "-${getString(R.string.days)}",
            )
        }

        binding.conditionCompositionStat.conditionCompositionChart.apply {
            description.isEnabled = false
            setTransparentCircleRadius(0f)
            isRotationEnabled = false
            holeRadius = 36f
            setHoleColor(Color.TRANSPARENT)
            // A maximum angle of 180 with a start rotation of 180 draws only a semicircle,
            // beginning at the left edge.
            maxAngle = 180f
            rotationAngle = 180f
            legend.isEnabled = false
            setDrawEntryLabels(false)

            marker = ChartMarker(requireContext()).also {
                it.chartView = this
            }
        }

        // The bottom offset depends on the chart height, so binding waits for layout
        if (binding.conditionCompositionStat.conditionCompositionChart.isLaidOut && !binding.conditionCompositionStat.conditionCompositionChart.isLayoutRequested) {
            // When the chart already has a final size, binding happens right away; otherwise
            // doOnNextLayout defers it until the height is known.
            bindConditionComposition(
                binding.conditionCompositionStat.conditionCompositionChart,
                legendAdapter,
            )
        } else {
            binding.conditionCompositionStat.conditionCompositionChart.doOnNextLayout {
                bindConditionComposition(
                    binding.conditionCompositionStat.conditionCompositionChart,
                    legendAdapter,
                )
            }
        }
    }

    /**
     * Shifts the chart so its empty lower half is cut off, then binds per-condition day counts for
     * the selected duration to both the pie and the legends.
     */
    private fun bindConditionComposition(
        conditionCompositionChart: PieChart,
        legendAdapter: ChartLegendAdapter
    ) {
        // Sets the bottom offset to the chart's height after pxToDp, made negative. For example,
        // if pxToDp returns 200 for the height, the offset becomes -200.
        conditionCompositionChart.extraBottomOffset =
            conditionCompositionChart.height.pxToDp(conditionCompositionChart.context) * -1

        // Uses the same merge pattern as the comparison card: nothing is emitted until both the
        // condition data and the duration have values.
        val data = MediatorLiveData<Pair<Map<LocalDate, BodyCondition>, StatsViewModel.Duration>>()
        data.addSource(viewModel.conditionData) {
            data.value = it to (statsViewModel.selectedDuration.value ?: return@addSource)
        }
        data.addSource(statsViewModel.selectedDuration) {
            data.value = (viewModel.conditionData.value ?: return@addSource) to it
        }

        data.observe(viewLifecycleOwner) { (conditionData, duration) ->
            val startDate = duration.start()
            val endDate = duration.end()
            // Keys are dates, so each day in the inclusive range adds exactly one count to its
            // condition.
            val conditionCounts = conditionData
                .filterKeys { !(startDate > it || it > endDate) }
                .values
                .groupingBy { it }
                .eachCount()

            conditionCompositionChart.data = PieData(
                PieDataSet(
                    BodyCondition.allCases.map {
                        // There is one entry for every condition, in allCases order, and absent
                        // conditions get 0. This keeps slice i aligned with legend i and with the
                        // i-th colour.
                        PieEntry((conditionCounts[it] ?: 0).toFloat())
                    },
                    "",
                ).apply {
                    // Slice i takes the i-th legend colour, as the meal and exercise pies do.
                    colors = legendAdapter.colors.map { ContextCompat.getColor(requireContext(), it) }
                }
            )
            conditionCompositionChart.invalidate()

            // Rebuilds the legends with the real count before the days string, replacing the "-"
            // placeholders set during setup.
            legendAdapter.legends = BodyCondition.allCases.map {
                ChartLegendAdapter.Legend(
                    getString(it.localizedTextRes()),
                    "${conditionCounts[it] ?: 0}${getString(R.string.days)}",
                )
            }
        }
    }

    /**
     * Wires the two premium buttons to the purchase screen, each with its own key, and toggles the
     * premium-related views whenever hasPremium changes.
     */
    private fun setUpPremium() {
        binding.bodyComparison.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(
                requireContext(),
                "bodyComparison",
            )
        }

        binding.conditionCompositionStat.premiumButton.setOnClickListener {
            PremiumPurchaseActivity.startActivity(
                requireContext(),
                "condition",
            )
        }

        // For non-premium users, the comparison card only shows its no-premium views and keeps its
        // content visible. The condition section also hides its chart and legends.
        statsViewModel.hasPremium.observe(viewLifecycleOwner) { hasPremium ->
            binding.bodyComparison.noPremium.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.bodyComparison.premiumNotice.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.bodyComparison.premiumButton.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.conditionCompositionStat.noPremium.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.conditionCompositionStat.premiumNotice.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.conditionCompositionStat.premiumButton.visibility = if (hasPremium) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.conditionCompositionStat.conditionCompositionChart.visibility = if (hasPremium) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.conditionCompositionStat.conditionCompositionLegends.visibility = if (hasPremium) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so nothing keeps a reference to the destroyed view
        // hierarchy; any later access through binding throws.
        _binding = null
        super.onDestroyView()
    }
}
