/*
 * Labels the nutrition chart's x-axis by section. Each label gives the average daily amount of the
 * chosen nutrient over that section's bars, a unit, and the weekday or date range, all derived
 * from the Duration's start and bar sizes.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

class MealStatFragmentNutritionAxisFormatter(
    private val duration: StatsViewModel.Duration,
    private val nutritionInBars: List<Map<LocalDate, List<MealStatViewModel.NutritionData>>>,
    private val section: MealStatViewModel.NutritionSection
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Positions at or past the last bar, such as a label at the axis maximum, get no text.
        if (value >= duration.bars) return "" // Solve no more data case
        // Rounds down to the section's first bar; with 3 bars per section, 5.5 gives 5 / 3 * 3 =
        // 3, so bars 3 to 5 are read.
        val section =
            value.toInt() / duration.barsInSection * duration.barsInSection
        val dataForNutrition = nutritionInBars
            .subList(section, section + duration.barsInSection)
        val average = dataForNutrition.map {
            it.values.map {
                it.map {
                    when (this@MealStatFragmentNutritionAxisFormatter.section) {
                        NutritionSection.CALORIE -> it.calorie
                        NutritionSection.CARBS -> it.carbs
                        NutritionSection.PROTEIN -> it.protein
                        NutritionSection.FAT -> it.fat
                    }
                }.filterNotNull().let { if (it.isEmpty()) null else it.sum() }
            }.filterNotNull()
        }.flatten().average()
        val sectionStart =
            duration.start().plusDays(section.toLong() * duration.daysInBar)
        val sectionEnd =
            duration.start()
                .plusDays((section + duration.barsInSection).toLong() * duration.daysInBar)
                .minusDays(1)
        return (if (average.isNaN()) "-" else NumberFormat.getInstance()
            .format(average.roundToInt())) +
                (if (duration == StatsViewModel.Duration.SEVEN_DAYS) "\n"
                else if (this@MealStatFragmentNutritionAxisFormatter.section == NutritionSection.CALORIE) "kcal\n"
                else "g\n") +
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
