/*
 * Turns one body-data result into a line chart. It buckets records by date into the duration's
 * bars and plots one point per bar at the average of the chosen metric. It also writes an overall
 * average line beneath the chart. It runs as a callback that takes a Triple of records, section
 * and duration, and it passes the same bucket list to a new BodyChangeAxisFormatter so the axis
 * labels match the points. Bars with no value for the metric get no point, and if no bar has one
 * the chart data becomes null.
 */
package com.calrevex.mealligram.ui.stats

import android.annotation.SuppressLint

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.util.toFirstDecimalOrInt

import androidx.core.content.ContextCompat

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class BodyChangeChartUpdater(
    private val chart: LineChart,
    private val fragment: BodyStatFragment
) : (Triple<@JvmSuppressWildcards Map<LocalDate, Body>, @JvmSuppressWildcards BodyStatViewModel.BodyChangeSection, @JvmSuppressWildcards StatsViewModel.Duration>) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(result: Triple<Map<LocalDate, Body>, BodyStatViewModel.BodyChangeSection, StatsViewModel.Duration>) {
        val bodyData = result.first
        val section = result.second
        var duration = result.third
        // Clears any point still highlighted from the previous data before that data is replaced.
        chart.highlightValue(null)
        // The one-year case is swapped for ONE_YEAR_ALTERED, and the swapped duration then drives
        // the buckets, entry labels and axis settings below.
        if (duration == StatsViewModel.Duration.ONE_YEAR) duration =
            StatsViewModel.Duration.ONE_YEAR_ALTERED
        // Group the records into one map per bar of the chosen duration
        val bodyDataInDots: List<Map<LocalDate, Body>> = (0 until duration.bars).map { index ->
            bodyData.filter { (date) -> date >= duration.start().plusDays(index.toLong() * duration.daysInBar) && date < duration.start()
                .plusDays((index + 1).toLong() * duration.daysInBar) }
        }
        val entries = ArrayList<Entry>()
        bodyDataInDots.forEachIndexed { index, bodyData ->
            val label = when (duration) {
                // Seven-day entries carry no date heading in their text.
                StatsViewModel.Duration.SEVEN_DAYS -> ""
                StatsViewModel.Duration.ONE_MONTH -> duration.start().plusDays(index.toLong() * duration.daysInBar)
                    .format(DateTimeFormatter.ofPattern("yyyy/M/d")) + "\n"

                StatsViewModel.Duration.THREE_MONTHS, StatsViewModel.Duration.ONE_YEAR, StatsViewModel.Duration.ONE_YEAR_ALTERED -> {
                    duration.start().plusDays(index.toLong() * duration.daysInBar).joinInShortenForm(
                        duration.start().plusDays((index + 1).toLong() * duration.daysInBar), "yyyy/M/d", "/"
                    ) + "\n"
                }
            }
            // All three averages are computed so the entry text can list every metric that is
            // present, not only the plotted one. An empty list averages to NaN.
            val weight = bodyData.values.mapNotNull { it.weight }.average().toFloat()
            val muscle = bodyData.values.mapNotNull { it.skeletalMuscleMass }.average().toFloat()
            val fat = bodyData.values.mapNotNull { it.fatMass }.average().toFloat()
            val value = when (section) {
                BodyStatViewModel.BodyChangeSection.WEIGHT -> weight
                BodyStatViewModel.BodyChangeSection.FAT -> fat
                BodyStatViewModel.BodyChangeSection.MUSCLES -> muscle
            }
            // Bars that lack the chosen metric are skipped rather than plotted at a NaN value.
            if (!value.isNaN()) {
                entries.add(
                    Entry(index + 0.5f, value).also {
                        // The text attached to the entry is the bar's date heading followed by one
                        // line per available metric; trim removes the trailing newline.
                        it.data = (
                                label +
                                        (if (weight.isNaN()) "" else (fragment.getString(R.string.weight) + ": " + toFirstDecimalOrInt(weight) + "kg\n")) +
                                        (if (fat.isNaN()) "" else (fragment.getString(R.string.fatMassPercent) + ": " + toFirstDecimalOrInt(fat) + "%\n")) +
                                        (if (muscle.isNaN()) "" else (fragment.getString(R.string.skeletalMuscleMass) + ": " + toFirstDecimalOrInt(muscle) + "kg\n"))
                                ).trim()
                    }
                )
            }
        }

        val lineData = if (entries.isEmpty()) {
            null
        } else {
            LineDataSet(entries, "").apply {
                setDrawValues(false)
                color = ContextCompat.getColor(fragment.requireContext(), R.color.gray_800)
                setCircleColors(listOf(ContextCompat.getColor(fragment.requireContext(), R.color.gray_800)))
                setCircleHoleColor(ContextCompat.getColor(fragment.requireContext(), R.color.light))
                lineWidth = 1f
                setDrawHighlightIndicators(false)
            }.let {
                LineData(it)
            }
        }
        chart.data = lineData
        // Forces sectionCount + 1 evenly spaced labels so that one falls on each section boundary,
        // which is where the formatter computes its section averages.
        chart.xAxis.setLabelCount(duration.sectionCount + 1, true)
        chart.xAxis.setAxisMaximum(duration.bars.toFloat())
        chart.xAxis.valueFormatter = BodyChangeAxisFormatter(duration, bodyDataInDots, section)
        chart.invalidate()
        // These summary averages pool every record in the bars instead of averaging the per-bar
        // values, so a bar with many records weighs more. A missing metric shows as a dash.
        val allBodyData = bodyDataInDots.flatMap { it.values }
        val weight = allBodyData.mapNotNull { it.weight }.average()
        val muscle = allBodyData.mapNotNull { it.skeletalMuscleMass }.average()
        val fat = allBodyData.mapNotNull { it.fatMass }.average()

        fragment.binding.bodyChangeStat.bodyChangeAverage.text = fragment.getString(R.string.avg) + " " +
                fragment.getString(R.string.weight) + " " + (if (weight.isNaN()) "-" else toFirstDecimalOrInt(
            weight
        )) + "kg ・ " +
                fragment.getString(R.string.skeletalMuscleMass) + " " + (if (muscle.isNaN()) "-" else toFirstDecimalOrInt(
            muscle
        )) + "kg ・ " +
                fragment.getString(R.string.fatMassPercent) + " " + (if (fat.isNaN()) "-" else toFirstDecimalOrInt(
            fat
        )) + "%"

    }
}
