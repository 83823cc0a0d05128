/*
 * Produces the step chart's x-axis labels, one per section of barsInSection bars. Each label shows
 * the section's mean steps in thousands above a date caption.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class StepLabelFormatter(
    private val duration: Duration,
    private val stepInBars: List<Map<LocalDate, Steps>>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The tick at the axis maximum (value equal to bars) has no section after it, so it gets
        // an empty label.
        if (value >= duration.bars) {
            return ""
        }

        // Truncates and rounds down to the section's first bar: with barsInSection 4, a value of
        // 5.0 maps to bar 4.
        val startedBarIndex = value.toInt().div(duration.barsInSection) * duration.barsInSection

        // subList throws unless bars is a multiple of barsInSection, because the last section
        // would otherwise run past the end of stepInBars.
        val stepsAtSection =
            stepInBars.subList(startedBarIndex, startedBarIndex + duration.barsInSection)
                .map { it.values }
                .flatten()

        var startDate = duration.start().plusDays(startedBarIndex.toLong() * duration.daysInBar)
        var endDate = duration.start()
            .plusDays((startedBarIndex + duration.barsInSection).toLong() * duration.daysInBar).minusDays(1)

        return buildString {
            // For example, counts of 8000 and 9000 average 8500 and show as 8.5K; a section with
            // no records shows -K.
            append(stepsAtSection.map { it.count }.average().div(1000).let {
                if (it.isNaN()) {
                    "-"
                } else {
                    DecimalFormat("0.#").format(it)
                }
            })
            append("K")
            append("\n")
            append(
                when(duration) {
                    // Seven-day ranges show the short weekday of the section start; other
                    // durations show the section's start-end dates in shortened form.
                    Duration.SEVEN_DAYS -> DateTimeFormatter.ofPattern("E").format(startDate)
                    else -> {
                        startDate.joinInShortenForm(
                            endDate,
                            "M/d",
                            "/",
                            "-"
                        )
                    }
                }
            )
        }
    }
}
