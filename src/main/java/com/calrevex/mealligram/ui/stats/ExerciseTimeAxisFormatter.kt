/*
 * Labels the bar chart's x axis by section of bars. Every bar in a section shows that section's
 * average daily exercise minutes, or a dash if it has no exercises. Below that goes the section's
 * date range, or the weekday for the seven-day duration.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ExerciseTimeAxisFormatter(
    private val duration: StatsViewModel.Duration,
    private val exercisesInBars: List<Map<LocalDate, List<Exercise>>>,
    private val fragment: ExerciseStatFragment
): ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Values at or past the last bar get no label.
        if (value >= duration.bars) return ""

        // Rounds the bar index down to its section's first bar; e.g. with three bars per section,
        // 7.0 becomes 6.
        val barSection = ((value.toInt() / duration.barsInSection) * duration.barsInSection)
        val barSectionExercises = exercisesInBars.subList(barSection, barSection + duration.barsInSection)
            .flatMap { it.values }.flatten()
        // Divides by days per section using integer division; e.g. 28 days in 4 sections gives 7.
        val sumDuration = barSectionExercises
            .sumOf { it.duration }.toFloat() / (duration.days  / duration.sectionCount)

        val start = duration.start().plusDays(barSection.toLong() * duration.daysInBar)
        // The end is the day before the next section starts, so adjacent ranges never overlap.
        val end = duration.start().plusDays((barSection + duration.barsInSection).toLong() * duration.daysInBar).minusDays(1)
        return buildString {
            append(if (barSectionExercises.isEmpty()) "-" else toFirstDecimalOrInt(sumDuration))
            append(fragment.getString(R.string.minute))
            append('\n')
            append(
                when(duration) {
                    StatsViewModel.Duration.SEVEN_DAYS -> DateTimeFormatter.ofPattern("E").format(start)
                    else -> joinInShortenForm(start, end, "M/d", "/", "-")
                }
            )
        }
    }

}
