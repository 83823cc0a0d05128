/*
 * Labels the water chart's x-axis by section with the average recorded intake in liters and the
 * section's weekday or date range, using the same section arithmetic as the nutrition formatter.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MealStatFragmentWaterAxisFormatter(
    private val duration: StatsViewModel.Duration,
    private val waterInBars: List<Map<LocalDate, Water>>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        if (value >= duration.bars) return "" // Solve no more data case
        // Snaps the axis position down to the first bar of its section, so every position inside
        // one section yields the same label.
        val section =
            value.toInt() / duration.barsInSection * duration.barsInSection
        val dataForBar = waterInBars
            .subList(section, section + duration.barsInSection)
        // Averages every record across the section's bars rather than averaging per-bar averages,
        // then divides by 1000 to match the L suffix; with no records the result is NaN and "-" is
        // shown.
        val average = dataForBar
            .map { it.values }
            .flatten()
            .map { it.intake }
            .average() / 1000f
        val sectionStart =
            duration.start().plusDays(section.toLong() * duration.daysInBar)
        val sectionEnd =
            duration.start()
                .plusDays((section + duration.barsInSection).toLong() * duration.daysInBar)
                .minusDays(1)
        return (if (average.isNaN()) "-" else average.toFirstDecimalOrInt()) +
                "L" +
                "\n" +
                when (duration) {
                    StatsViewModel.Duration.SEVEN_DAYS -> DateTimeFormatter.ofPattern("E")
                        .format(sectionStart)

                    else -> sectionStart.joinInShortenForm(
                        until = sectionEnd,
                        dateTimePattern = "M/d",
                        yearSeparator = "/",
                        separator = "-"
                    )
                }
    }
}
