/*
 * Rebuilds the water bar chart from daily records and a Duration. Records are split into one map
 * per bar and turned into stacked intake-versus-goal entries. The same split is handed to
 * MealStatFragmentWaterAxisFormatter. It also writes the period's average intake into the
 * fragment's binding, so the fragment's view must exist.
 */
package com.calrevex.mealligram.ui.stats

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MealStatFragmentWaterChartUpdater(
    private val chart: BarChart,
    private val fragment: MealStatFragment
) : (Pair<Map<LocalDate, Water>, StatsViewModel.Duration>) -> Unit {
    override fun invoke(config: Pair<Map<LocalDate, Water>, StatsViewModel.Duration>) {
        val (waterRecords, duration) = config
        // Clears any selected bar before the data underneath it is replaced.
        chart.highlightValue(null)
        // Bar n covers the half-open range start + n*daysInBar to start + (n+1)*daysInBar; with
        // daysInBar 7, bar 1 holds days 7 to 13.
        val inBars = (0 until duration.bars).map { bar ->
            waterRecords.filterKeys {
                it in duration.start().plusDays(bar.toLong() * duration.daysInBar)..<
                    duration.start().plusDays((bar + 1L) * duration.daysInBar)
            }
        }
        // True only when every bar is empty; the chart then gets null data and shows its no-data
        // text.
        val hasData = inBars.map { it.isEmpty() }.reduce { acc, b -> acc && b }
        val data = if (hasData) null
        else {
            // Entries sit at i + 0.5 so each bar is centred between integer axis positions; the
            // two stack values are average intake and average of goal minus intake, in liters.
            val barData = inBars.mapIndexed { i, record ->
                BarEntry(
                    i + 0.5f,
                    floatArrayOf(
                        record.values.map { it.intake / 1000f }.average().toFloat(),
                        record.values.map { (it.goal - it.intake) / 1000f }.average()
                            .toFloat()
                    )
                ).apply {
                    // The entry's attached text holds the bar's date, or its date range when a bar
                    // spans several days, followed by its average intake.
                    data = buildString {
                        append(
                            if (duration.daysInBar == 1)
                                duration.start()
                                    .plusDays(i.toLong() * duration.daysInBar)
                                    .format(DateTimeFormatter.ofPattern("yyyy/M/d"))
                            else duration.start().plusDays(i.toLong() * duration.daysInBar)
                                .joinInShortenForm(
                                    duration.start().plusDays((i + 1L) * duration.daysInBar)
                                        .minusDays(1),
                                    "yyyy/M/d",
                                    yearSeparator = "/"
                                ) + "\n"
                        )
                        append(
                            "\n" +
                                    "${fragment.getString(R.string.water)} ${
                                        (record.values.map { it.intake / 1000f }.average()
                                            .toFloat()).toFirstDecimalOrInt()
                                    }L"
                        )
                    }
                }
            }
            val dataSet = BarDataSet(barData, "").apply {
                colors = listOf(
                    Color.parseColor("#67c8f1"),
                    ContextCompat.getColor(fragment.requireContext(), R.color.gray_200),
                )
                setDrawValues(false)
            }
            BarData(dataSet).apply { setBarWidth(0.8f) }
        }
        chart.data = data
        // Forced, evenly spaced labels end at the maximum, bars, where the formatter returns blank
        // text.
        chart.xAxis.setLabelCount(duration.sectionCount + 1, true)
        chart.xAxis.axisMaximum = duration.bars.toFloat()
        chart.xAxis.valueFormatter = MealStatFragmentWaterAxisFormatter(duration, inBars)
        chart.invalidate()
        // The summary uses all records from start to end inclusive, independent of the bar split.
        val sectionData =
            waterRecords.filterKeys {
                it in duration.start()..duration.end()
            }
        val sectionAverageWater =
            sectionData.map { it.value.intake / 1000f }.average()
        fragment.binding.waterStat.waterAverage.text = fragment.getString(R.string.avg) + " " +
                (if (sectionAverageWater.isNaN()) "-" else sectionAverageWater.toFirstDecimalOrInt()) +
                "L"
    }
}
