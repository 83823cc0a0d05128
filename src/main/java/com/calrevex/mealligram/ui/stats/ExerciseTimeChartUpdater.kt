/*
 * Redraws the exercise-time bar chart and its summary line from exercises keyed by day and the
 * selected Duration. Each call splits the days into duration.bars consecutive buckets of daysInBar
 * days from duration.start() and builds one bar per bucket with a tap label attached. It then sets
 * up the x-axis with ExerciseTimeAxisFormatter over the same buckets. Finally it writes the
 * accumulated total and a per-day average into fragment.binding, so it must run while the
 * fragment's view exists.
 */
package com.calrevex.mealligram.ui.stats

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class ExerciseTimeChartUpdater(
    private val barChart: BarChart,
    private val fragment: ExerciseStatFragment
) : (Pair<Map<LocalDate, List<Exercise>>, Duration>) -> Unit {
    override fun invoke(data: Pair<Map<LocalDate, List<Exercise>>, Duration>) {
        val (exerciseInDays, duration) = data

        // clear highlight
        barChart.highlightValue(null)

        // Bucket i covers the half-open range [start + i*daysInBar, start + (i+1)*daysInBar), so
        // with daysInBar 7, bar 0 holds days 0–6 and bar 1 holds days 7–13; days outside every
        // bucket are dropped.
        val exercisesInBars: List<Map<LocalDate, List<Exercise>>> = (0..<duration.bars).map { div ->
            exerciseInDays.filter { (k, _) ->
                duration.start().plusDays(div.toLong() * duration.daysInBar) <= k &&
                    k < duration.start().plusDays((div + 1).toLong() * duration.daysInBar)
            }
        }

        // Counts day entries across all buckets; when there are none, the chart gets null data and
        // shows its no-data state instead of a row of zero bars.
        val data: BarData? = if (exercisesInBars.sumOf { it.values.size } > 0) {
            val barEntryList = (0..<duration.bars).map { div ->
                val time = exercisesInBars[div].values.flatten().sumOf { it.duration }
                // Height is the bucket total spread over every day in it, including days with no
                // exercise: 210 over a 7-day bar gives 30.
                val durationInBar = time.toFloat() / duration.daysInBar
                // An x of div + 0.5 centres each bar in its unit slot [div, div + 1), which
                // matches axisMaximum being set to bars.
                val barEntry = BarEntry(
                    div + 0.5f,
                    durationInBar
                )
                // a single day for one-day bars, otherwise the shortened first-last day range
                val dateText = if (duration.daysInBar == 1) {
                    duration.start().plusDays(div.toLong() * duration.daysInBar)
                        .format(DateTimeFormatter.ofPattern("yyyy/M/d"))
                } else {
                    // The range ends the day before the next bucket starts, so a 7-day bar from
                    // day 0 is labelled with days 0 through 6.
                    duration.start().plusDays(div.toLong() * duration.daysInBar).joinInShortenForm(
                        duration.start().plusDays((div + 1).toLong() * duration.daysInBar).minusDays(1),
                        "yyyy/M/d",
                        "/"
                    )
                }
                // set data for tap
                barEntry.data = ("$dateText\n${fragment.getString(R.string.exercise)} ${durationInBar.toFirstDecimalOrInt()}${fragment.getString(R.string.minute)}")
                barEntry
            }
            val barDataSet = BarDataSet(barEntryList, "").apply {
                color = ContextCompat.getColor(fragment.requireContext(), R.color.sub_blue_400)
                setDrawValues(false)
            }
            BarData(barDataSet).apply {
                barWidth = 0.8f
            }
        } else {
            null
        }
        barChart.data = data

        // Forces sectionCount + 1 evenly spaced labels, so ticks fall on each section boundary,
        // including both ends of the axis.
        barChart.xAxis.setLabelCount(duration.sectionCount + 1, true)
        barChart.xAxis.axisMaximum = duration.bars.toFloat()
        barChart.xAxis.valueFormatter = ExerciseTimeAxisFormatter(duration, exercisesInBars, fragment)

        barChart.invalidate()

        // The summary uses the closed range start..end rather than the bar buckets.
        val exerciseInDuration = exerciseInDays.filter { (k, _) ->
            duration.start() <= k && k <= duration.end()
        }

        // Divides by every day in the range, so days without exercise lower the average.
        val durationExerciseInDurationDay = exerciseInDuration.values.flatten().sumOf { it.duration } / duration.days

        val averageText = fragment.binding.exerciseTimeStat.exerciseTimeAverage
        // The total falls back to a dash when the summed time is zero. The average shows a dash
        // only when no day falls in range, so a range whose days sum to zero still shows a numeric
        // average.
        averageText.text =
            "${fragment.getString(R.string.accumulation)} ${
                if (exerciseInDuration.values.flatten()
                        .sumOf { it.duration } > 0
                ) DateUtils.getHourMinuteText(
                    fragment.requireContext(),
                    exerciseInDuration.values.flatten().sumOf { it.duration }
                ) else "-${fragment.getString(R.string.minute)}"
            } / ${fragment.getString(R.string.avg)} ${if (exerciseInDuration.isEmpty()) "-" else durationExerciseInDurationDay}${fragment.getString(R.string.minute)}"
    }
}
