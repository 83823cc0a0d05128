/*
 * Formats the x-axis labels of the body-change line chart. Each label shows the average of the
 * selected metric over the section of bars that the axis value falls in, followed by that
 * section's weekday or date range. It reads the per-bar grouping that BodyChangeChartUpdater
 * builds, so bodyDataInDots must hold duration.bars maps in start order.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.extension.joinInShortenForm

import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class BodyChangeAxisFormatter(
    private val duration: StatsViewModel.Duration,
    private val bodyDataInDots: List<Map<LocalDate, Body>>,
    private val section: BodyStatViewModel.BodyChangeSection
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Values at or past the last bar get an empty label, because the updater sets the axis
        // maximum to exactly duration.bars.
        if (value >= duration.bars) return ""
        // Rounds down to the first bar of the section; e.g. with 4 bars per section, a value of
        // 5.3 gives 5/4=1, then 1*4=4.
        val sectionIndex = (value.toInt() / duration.barsInSection) * duration.barsInSection
        val average = bodyDataInDots
            .subList(sectionIndex, sectionIndex + duration.barsInSection)
            .flatMap { it.values }
            .run {
                when (section) {
                    BodyStatViewModel.BodyChangeSection.WEIGHT -> mapNotNull { it.weight }
                    BodyStatViewModel.BodyChangeSection.MUSCLES -> mapNotNull { it.skeletalMuscleMass }
                    BodyStatViewModel.BodyChangeSection.FAT -> mapNotNull { it.fatMass }
                }
            }
            .average()
        // An average over no values is NaN and shows as a dash; fat is labelled in % and the other
        // metrics in kg.
        return (if (average.isNaN()) "-" else DecimalFormat("0.#").format(average)) + when (section) {
            BodyStatViewModel.BodyChangeSection.WEIGHT -> "kg"
            BodyStatViewModel.BodyChangeSection.MUSCLES -> "kg"
            BodyStatViewModel.BodyChangeSection.FAT -> "%"
        } + "\n" + when (duration) {
            // Seven-day labels show only the weekday name. Other durations show a range that ends
            // the day before the next section starts.
            StatsViewModel.Duration.SEVEN_DAYS -> DateTimeFormatter.ofPattern("E")
                .format(duration.start().plusDays((sectionIndex.toLong() * duration.daysInBar)))

            else -> duration.start()
                .plusDays((sectionIndex.toLong() * duration.daysInBar))
                .joinInShortenForm(
                    duration.start()
                        .plusDays(((sectionIndex + duration.barsInSection).toLong() * duration.daysInBar))
                        .minusDays(1),
                    "M/d",
                    "/",
                    "-"
                )
        }
    }
}
