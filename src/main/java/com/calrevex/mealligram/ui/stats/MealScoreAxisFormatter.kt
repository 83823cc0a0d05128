/*
 * Builds bar-chart axis labels that show the average meal score for a whole section of bars, plus
 * the dates that section covers. Each bar index is rounded down to the start of its section, and
 * that section's barsInSection bars of meals are averaged. For example, with barsInSection 7,
 * value 10 maps to index 7.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter

class MealScoreAxisFormatter(
    private val duration: Duration,
    private val mealsInBars: List<List<Meal>>,
    private val fragment: MealStatFragment
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Indices at or past the bar count get an empty label.
        return if (value >= duration.bars) {
            ""
        } else {
            val samplingStartIndexInMealsInBar = value.toInt() / duration.barsInSection * duration.barsInSection
            // mealsInBars must hold a full section past the start index, or subList throws.
            val samplingMealsInBar = mealsInBars.subList(samplingStartIndexInMealsInBar, samplingStartIndexInMealsInBar + duration.barsInSection).flatten()
            val start =
                duration.start().plusDays((samplingStartIndexInMealsInBar * duration.daysInBar).toLong())
            val end =
                duration.start().plusDays(((samplingStartIndexInMealsInBar + duration.barsInSection) * duration.daysInBar).toLong())
                    .minusDays(1)
            // Only non-null scores count; an empty list averages to NaN and is shown as a dash,
            // otherwise the result keeps one decimal, so 3.47 gives 3.5.
            val averageScore = samplingMealsInBar.mapNotNull { it.score }.average().let {
                if (it.isNaN()) {
                    "-"
                } else DecimalFormat("0.#").format(it)
            }
            "${averageScore}${fragment.getString(R.string.scoreUnit)}\n${when (duration) {
                Duration.SEVEN_DAYS -> DateTimeFormatter.ofPattern("E").format(start)
                else -> start.joinInShortenForm(end, "M/d", "/", "-")
            }}"
        }
    }
}
