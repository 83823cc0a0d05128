/*
 * Once the chart has been laid out, this sets the chart's bottom offset and keeps a pie chart of
 * body conditions up to date. Condition entries from the fragment's view model are merged with the
 * selected duration from the stats view model. On each change, the entries are filtered to that
 * date range, days are counted per condition, and the pie slices and the legend rows are rebuilt
 * together.
 */
package com.calrevex.mealligram.ui.stats

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.extension.pxToDp
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate

class ChartLayoutListener(
    private val chart: PieChart,
    private val fragment: BodyStatFragment,
    private val adapter: ChartLegendAdapter,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first makes the setup below run only once, even though later
        // layout changes still fire.
        view.removeOnLayoutChangeListener(this)

        // Negative bottom offset of the chart's own height in dp
        val chartHeight = chart.height
        chart.extraBottomOffset = pxToDp(chartHeight, chart.context) * -1

        // Emits only after both sources hold a value: each handler pairs its new value with the
        // other source's current value and returns early while that value is still null.
        val combinedData =
            MediatorLiveData<Pair<Map<LocalDate, BodyCondition>, StatsViewModel.Duration>>()

        combinedData.addSource(fragment.viewModel.conditionData) { map ->
            val duration =
                fragment.statsViewModel.selectedDuration.value ?: return@addSource
            combinedData.value = map to duration
        }

        combinedData.addSource(fragment.statsViewModel.selectedDuration) { duration ->
            val map =
                fragment.viewModel.conditionData.value ?: return@addSource
            combinedData.value = map to duration
        }

        // Tied to the view lifecycle, so the chart stops updating once the fragment's view is
        // destroyed.
        combinedData.observe(fragment.viewLifecycleOwner) { (data, duration) ->
            chart.highlightValue(null)

            // Both ends are inclusive, so entries dated exactly on the start or end day are
            // counted.
            val conditionDataInBetween =
                data.filterKeys { it >= duration.start() && it <= duration.end() }

            val totalDays = conditionDataInBetween.size

            val dataSet =
                BodyCondition.allCases.reversed().map { condition ->
                    val count = conditionDataInBetween.values.count { it == condition }
                    PieEntry(count.toFloat()).apply {
                        // The label is stored as entry data rather than drawn as a value. For
                        // example, 3 matching days out of 12 gives 3 * 100 / 12 = 25 before
                        // formatting.
                        this.data =
                            "${fragment.getString(condition.localizedTextRes())} ${(count * 100f / totalDays).toFirstDecimalOrInt()}%"
                    }
                }

            fragment.binding.conditionCompositionStat.emptyImage.isVisible =
                conditionDataInBetween.isEmpty()

            // Legend rows use the same reversed order as the slices; with no data in range, each
            // row shows a dash in place of a count.
            adapter.legends =
                BodyCondition.allCases.reversed().map { condition ->
                    ChartLegendAdapter.Legend(
                        fragment.getString(condition.localizedTextRes()),
                        if (conditionDataInBetween.isEmpty()) {
                            "-" +
                                fragment.getString(
                                    R.string.days,
                                )
                        } else {
                            conditionDataInBetween.filterValues {
                                it == condition
                            }.size.toString() +
                                fragment.getString(R.string.days)
                        },
                    )
                }
            val pieDataSet =
                PieDataSet(dataSet, "").apply {
                    // Colours map to slices by position, so adapter.colors must follow the
                    // reversed condition order.
                    this.colors =
                        adapter.colors.map { ContextCompat.getColor(fragment.requireContext(), it) }
                    setDrawValues(false)
                    sliceSpace = 4f
                    selectionShift = 16f
                }

            // Assigning new data and invalidating redraws the chart with the rebuilt slices.
            chart.data = PieData(pieDataSet)
            chart.invalidate()
        }
    }
}
