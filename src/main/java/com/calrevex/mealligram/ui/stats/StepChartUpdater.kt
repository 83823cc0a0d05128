/*
 * Redraws the step bar chart and its summary line from step records keyed by day and the selected
 * Duration. Days are split into duration.bars buckets of daysInBar days from duration.start(), and
 * each bar shows the mean steps of the recorded days in its bucket, with a tap label. The x-axis
 * gets a StepLabelFormatter over the same buckets, and the left axis is given a fixed ceiling.
 * Finally the average and the count of days over 10000 steps are written into fragment.binding.
 */
package com.calrevex.mealligram.ui.stats

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.roundToInt

internal class StepChartUpdater(
    private val barChart: BarChart,
    private val fragment: ExerciseStatFragment
) : (Pair<Map<LocalDate, Steps>, Duration>) -> Unit {
    override fun invoke(data: Pair<Map<LocalDate, Steps>, Duration>) {
        val (stepInDays, duration) = data

        // clear highlight
        barChart.highlightValue(null)

        // The buckets are half-open [start + i*daysInBar, start + (i+1)*daysInBar); days outside
        // every bucket are ignored.
        val stepInBars: List<Map<LocalDate, Steps>> = (0..<duration.bars).map { div ->
            stepInDays.filter { (k, _) ->
                duration.start().plusDays(div.toLong() * duration.daysInBar) <= k &&
                    k < duration.start().plusDays((div + 1).toLong() * duration.daysInBar)
            }
        }

        // Averages only the days that have records, so missing days do not pull the mean down; an
        // empty bucket's NaN average becomes 0.
        val averageStepInBars = stepInBars.map {
            it.values.map { it.count }.average().toFloat().let {
                if (it.isNaN()) 0f else it
            }
        }

        // Data is null only when every bucket is empty; reduce throws if duration.bars is 0.
        val data: BarData? = if (stepInBars.map { it.isEmpty() }.reduce { acc, empty -> acc && empty }) {
            null
        } else {
            val barEntryList = (0..<duration.bars).map { div ->
                val y = averageStepInBars[div]

                // Bars sit at div + 0.5 so each one is centred in its unit slot up to axisMaximum
                // = bars.
                val entry = BarEntry(
                    div + 0.5f,
                    y,
                )

                // Tap label: the date or date range, then the rounded bucket average formatted for
                // the default locale.
                entry.data = buildString {
                    append(
                        if (duration.daysInBar == 1) {
                            duration.start().plusDays(div.toLong() * duration.daysInBar)
                                .format(DateTimeFormatter.ofPattern("yyyy/M/d"))
                        } else {
                            duration.start().plusDays(div.toLong() * duration.daysInBar).joinInShortenForm(
                                duration.start().plusDays((div + 1).toLong() * duration.daysInBar).minusDays(1),
                                "yyyy/M/d",
                                "/"
                            ) + "\n"
                        }
                    )
                    append("\n")
                    append("${NumberFormat.getInstance().format(y.roundToInt())}${fragment.getString(R.string.steps)}")
                }
                entry
            }
            val barDataSet = BarDataSet(barEntryList, "").apply {
                color = ContextCompat.getColor(fragment.requireContext(), R.color.mint_300)
                setDrawValues(false)
            }
            BarData(barDataSet).apply {
                barWidth = 0.8f
            }
        }
        barChart.data = data

        barChart.xAxis.setLabelCount(duration.sectionCount + 1, true)
        barChart.xAxis.axisMaximum = duration.bars.toFloat()
        // Shares the same buckets, so the axis labels summarise exactly what the bars show.
        barChart.xAxis.valueFormatter = StepLabelFormatter(duration, stepInBars)

        // fix max height
        barChart.axisLeft.axisMaximum = max(10000f, averageStepInBars.maxOrNull() ?: 0f)

        barChart.invalidate()

        val stepInDuration = stepInDays.filter { (k, _) ->
            duration.start() <= k && k <= duration.end()
        }

        // Rounded mean over the recorded days in the closed start..end range; with no days the
        // mean is NaN and is shown as a dash.
        val averageStepInDuration = stepInDuration.values.map { it.count }.average().let {
            if (it.isNaN()) "-" else it.roundToInt()
        }

        // Only counts strictly above 10000 qualify, so a day with exactly 10000 steps is not
        // counted.
        val overKCount = stepInDuration.values.count { it.count > 10000 }

        val averageText = fragment.binding.stepStat.stepAverage
        averageText.text = buildString {
            append("${fragment.getString(R.string.avg)} ")
            append(averageStepInDuration)
            append(fragment.getString(R.string.steps))
            append(" / ")
            append(fragment.getString(R.string.overTenkSteps))
            append(" ")
            // A dash replaces the count only when no day falls in range, so a range with no
            // qualifying days still shows 0.
            append(if (stepInDuration.isEmpty()) "-" else overKCount)
            append(fragment.getString(R.string.days))
        }
    }
}
