/*
 * Turns per-day meal nutrition records into a bar chart and a one-line average summary for a
 * chosen nutrient and time span. A single invoke call receives the date-keyed records, the
 * nutrient section and the duration. It splits the days into fixed-width buckets and averages each
 * bucket into a BarEntry whose data field holds its label text. It then swaps the chart data,
 * gives the x-axis formatter the same buckets, writes the summary into the fragment's binding and
 * redraws. Nothing is kept between calls beyond the chart and fragment references, so each call
 * rebuilds everything from the triple.
 */
package com.calrevex.mealligram.ui.stats

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Implements a function type over the triple, so an instance can be passed wherever a callback
 * taking that triple is expected. The fragment must be attached when it runs, because
 * requireContext and getString are called on it.
 */
internal class NutritionChartUpdater(
    private val barChart: BarChart,
    private val fragment: MealStatFragment,
) : (Triple<Map<LocalDate, List<MealStatViewModel.NutritionData>>, MealStatViewModel.NutritionSection, Duration>) -> Unit
{
    override operator fun invoke(triple: Triple<Map<LocalDate, List<MealStatViewModel.NutritionData>>, MealStatViewModel.NutritionSection, Duration>)
    {
        val (nutritionDataMap, section, duration) = triple
        // Clears any selected bar before the entries are replaced, so no highlight is kept on data
        // from the previous call.
        barChart.highlightValue(null)


        // Bucket i holds the days in the half-open range [start + i·daysInBar, start +
        // (i+1)·daysInBar). With daysInBar 7, bucket 2 takes start+14 through start+20, a day on
        // start+21 falls into bucket 3, and days outside every bucket are dropped.
        val nutritionDatas = (0 until duration.bars).map { barIndex ->
            nutritionDataMap.filter { (date, _) ->
                duration.start()
                    .plusDays(barIndex * duration.daysInBar.toLong()) <= date &&
                date < duration.start().plusDays((barIndex + 1) * duration.daysInBar.toLong())
            }
        }
        // Each average divides a bucket's summed values by the number of its days that have at
        // least one such value, so it is a per-recorded-day figure, not per meal. Example: 500 and
        // 300 kcal on one day plus 700 on another gives 1500 / 2 = 750.
        val barEntries = (0 until duration.bars).map { index ->
            val nutritionData = nutritionDatas[index]

            // Get Calorie Bar Data
            val calorieAverage = nutritionData.values.flatten().mapNotNull { it.calorie }
                .sum()
                .toFloat() / nutritionData.values.count { it.any { i -> i.calorie != null } }
            // Centering each bar at index + 0.5 places it mid-slot between integer ticks, matching
            // axisMaximum = bars set on the x-axis below.
            val xValue = index.toFloat() + 0.5f
            // Date prefix for the label text. Seven-day bars get none and one-month bars show
            // their start date. Longer spans pass the bar's start and the next bar's start to
            // joinInShortenForm.
            val date = when (duration)
            {
                Duration.SEVEN_DAYS     -> ""
                Duration.ONE_MONTH      -> duration.start()
                    .plusDays(index * duration.daysInBar.toLong())
                    .format(DateTimeFormatter.ofPattern("yyyy/M/d")) + "\n"
                Duration.THREE_MONTHS   -> joinInShortenForm(
                    duration.start().plusDays(index * duration.daysInBar.toLong()),
                    duration.start().plusDays((index + 1) * duration.daysInBar.toLong()),
                    "yyyy/M/d",
                    "/"
                ) + "\n"
                Duration.ONE_YEAR,
                Duration.ONE_YEAR_ALTERED,
                                        -> joinInShortenForm(
                    duration.start().plusDays(index * duration.daysInBar.toLong()),
                    duration.start().plusDays((index + 1) * duration.daysInBar.toLong()),
                    "yyyy/M/d",
                    "/"
                ) + "\n"
            }
            // Assigned exactly once in each branch below, then attached to the entry at the end of
            // the map.
            val data: String
            val barEntry = when (section)
            {
                MealStatViewModel.NutritionSection.CALORIE ->
                {
                    // Only meals with carbs, protein and fat all present feed the split, so a meal
                    // missing any one of them does not skew the ratios.
                    val nonNullNutritions =
                        nutritionData.values.flatten().filter { it.carbs != null && it.protein != null && it.fat != null }
                    // Without any complete meal, the bar is the plain calorie average in the
                    // fourth stack slot, which takes the fourth color in the calorie color list.
                    if (nonNullNutritions.isEmpty())
                    {
                        data = date + NumberFormat.getInstance()
                            .format(calorieAverage) + "kcal"
                        BarEntry(xValue, floatArrayOf(0f, 0f, 0f, calorieAverage))
                    }
                    else
                    {
                        // The numerator sums complete entries only, and the denominator counts
                        // days with at least one complete entry.
                        val carbsAverage =
                            nonNullNutritions.mapNotNull { it.carbs }.sum().toFloat() /
                                nutritionData.values.count { it.any { i -> i.carbs != null && i.protein != null && i.fat != null } }
                        val proteinAverage =
                            nonNullNutritions.mapNotNull { it.protein }.sum().toFloat() /
                                nutritionData.values.count { it.any { i -> i.carbs != null && i.protein != null && i.fat != null } }
                        val fatAverage =
                            nonNullNutritions.mapNotNull { it.fat }.sum().toFloat() /
                                nutritionData.values.count { it.any { i -> i.carbs != null && i.protein != null && i.fat != null } }
                        // kcal per gram: carbs 4, protein 4, fat 9
                        val carbsCalorie =
                            carbsAverage * 4
                        val proteinCalorie =
                            proteinAverage * 4
                        val fatCalorie = fatAverage * 9
                        val totalCalorie = carbsCalorie + proteinCalorie + fatCalorie

                        // Ratios are shares of the macro-derived energy. Example: 50 g carbs, 25 g
                        // protein and 20 g fat give 200, 100 and 180 kcal, a total of 480, so the
                        // ratios are about 0.417, 0.208 and 0.375.
                        val carbsCalorieRatio = carbsCalorie / totalCalorie
                        val proteinCalorieRatio = proteinCalorie / totalCalorie
                        val fatCalorieRatio = fatCalorie / totalCalorie

                        // An all-zero macro total gives an empty label. Otherwise the kcal line is
                        // added only when sectionCount differs from bars, followed by grams and a
                        // rounded percentage for each macro.
                        data = if (totalCalorie == 0f) "" else date +
                            "${
                                if (duration.sectionCount != duration.bars) "${
                                    calorieAverage.toFirstDecimalOrInt()
                                }kcal\n" else ""
                            }" +
                                    "${fragment.getString(R.string.carbsAbb)} ${
                                        carbsAverage.toFirstDecimalOrInt()
                                    }g (${(carbsCalorieRatio * 100).roundToInt()}%)\n" +
                                    "${fragment.getString(R.string.proteinAbb)} ${
                                        proteinAverage.toFirstDecimalOrInt()
                                    }g (${(proteinCalorieRatio * 100).roundToInt()}%)\n" +
                                    "${fragment.getString(R.string.fatAbb)} ${
                                        fatAverage.toFirstDecimalOrInt()
                                    }g (${(fatCalorieRatio * 100).roundToInt()}%)"
                        // The recorded calorie average, not the macro total, sets the bar height,
                        // split by the ratios. With 600 kcal and the ratios above, the stacks are
                        // 225 fat, 125 protein and 250 carbs. The stack order fat, protein, carbs,
                        // calorie-only matches the color order below.
                        BarEntry(
                            xValue,
                            floatArrayOf(
                                calorieAverage * fatCalorieRatio,
                                calorieAverage * proteinCalorieRatio,
                                calorieAverage * carbsCalorieRatio,
                                0f
                            )
                        )
                    }
                }

                // Single-value bars use the same per-day average as calories, counting only days
                // that logged this nutrient.
                MealStatViewModel.NutritionSection.CARBS ->
                {
                    val carbsAverage =
                        nutritionData.values.flatten().mapNotNull { it.carbs }.sum()
                            .toFloat() / nutritionData.values.count { it.any { i -> i.carbs != null } }
                    data =
                        date + "${fragment.getString(R.string.carbsAbb)} ${carbsAverage.toFirstDecimalOrInt()}g"
                    BarEntry(xValue, carbsAverage)
                }

                MealStatViewModel.NutritionSection.PROTEIN ->
                {
                    val proteinAverage =
                        nutritionData.values.flatten().mapNotNull { it.protein }.sum()
                            .toFloat() / nutritionData.values.count { it.any { i -> i.protein != null } }
                    data =
                        date + "${fragment.getString(R.string.proteinAbb)} ${proteinAverage.toFirstDecimalOrInt()}g"
                    BarEntry(xValue, proteinAverage)
                }

                MealStatViewModel.NutritionSection.FAT       ->
                {
                    val fatAverage =
                        nutritionData.values.flatten().mapNotNull { it.fat }.sum().toFloat() /
                            nutritionData.values.count { it.any { i -> i.fat != null } }
                    data = date + "${fragment.getString(R.string.fatAbb)} ${fatAverage.toFirstDecimalOrInt()}g"
                    BarEntry(xValue, fatAverage)
                }
            }
            // The label is attached after the when, so all four branches share this one
            // assignment.
            return@map barEntry.also { it.data = data }
        }

        // Set Bar Data
        val barData = if (nutritionDatas.sumOf { it.size } > 0)
        {
            // Only built when at least one bucket holds a day. Otherwise barData is null and the
            // chart is given no data.
            BarDataSet(barEntries, "").apply {
                // Color i applies to stack slot i, so the calorie list reads fat, protein, carbs,
                // plain calories. Each single-nutrient section reuses the color of that nutrient's
                // calorie slot.
                colors = when (section)
                {
                    MealStatViewModel.NutritionSection.CALORIE -> listOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.gray_300),
                        ContextCompat.getColor(fragment.requireContext(), R.color.sub_blue_300),
                        ContextCompat.getColor(fragment.requireContext(), R.color.sub_blue_400),
                        ContextCompat.getColor(fragment.requireContext(), R.color.gray_500),
                    )

                    MealStatViewModel.NutritionSection.CARBS   -> listOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.sub_blue_400),
                    )

                    MealStatViewModel.NutritionSection.PROTEIN -> listOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.sub_blue_300),
                    )

                    MealStatViewModel.NutritionSection.FAT     -> listOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.gray_300),
                    )
                }
                // Values are not drawn on the bars; the text for each bar lives in its entry's
                // data field instead.
                setDrawValues(false)
            }.let { BarData(it).apply {
                // A width of 0.8 x-units leaves 0.1 free on each side of a bar centered at index +
                // 0.5.
                barWidth = 0.8f
                // If colum (grade on x-axis) count is 5 and duration(x-margin) is 1,
                // it wil show like below.
                // |0.5     1.5     2.5     3.5     4.5|
                // |  |      |      |      |      |  |
                // |0      1       2       3       4  5|
            }
            }
        } else null

        barChart.data = barData

        barChart.xAxis.apply {
            // sectionCount + 1 forced labels fall on the section boundaries. With five sections
            // over five bars, that puts labels at 0 through 5.
            setLabelCount(duration.sectionCount + 1, true)
            axisMaximum = duration.bars.toFloat()
            // The formatter gets the same buckets and section as the bars, so axis text and bars
            // come from one bucketing.
            valueFormatter = MealStatFragmentNutritionAxisFormatter(duration, nutritionDatas, section)
        }

        // update summary
        val nutritionDatum = nutritionDataMap.filter {
            // The summary range includes both start() and end() and does not depend on the bar
            // buckets.
            duration.start() <= it.key && it.key <= duration.end()
        }

        when (section)
        {
            MealStatViewModel.NutritionSection.CALORIE ->
            {
                // Each day contributes its summed value only if it has at least one. Days without
                // one are left out of the average rather than counted as zero.
                val calorieNutritionDatum =
                    nutritionDatum.values.mapNotNull {
                        it.mapNotNull { i -> i.calorie }.takeIf { it.isNotEmpty() }?.sum()
                    }
                // The macro summary uses only complete meals, as the bars do, so a day with only
                // partial entries drops out of these three lists.
                val carbsNutritionDatum =
                    nutritionDatum.values.mapNotNull {
                        it.filter { f -> f.carbs != null && f.protein != null && f.fat != null }
                            .mapNotNull { i -> i.carbs }.takeIf { it.isNotEmpty() }?.sum()
                    }
                val proteinNutritionDatum =
                    nutritionDatum.values.mapNotNull {
                        it.filter { f -> f.carbs != null && f.protein != null && f.fat != null }
                            .mapNotNull { i -> i.protein }.takeIf { it.isNotEmpty() }?.sum()
                    }
                val fatNutritionDatum =
                    nutritionDatum.values.mapNotNull {
                        it.filter { f -> f.carbs != null && f.protein != null && f.fat != null }
                            .mapNotNull { i -> i.fat }.takeIf { it.isNotEmpty() }?.sum()
                    }
                // average() of an empty list is NaN. Turning it into null makes the text show "-"
                // instead.
                val caloriePi = calorieNutritionDatum.average().takeIf { !it.isNaN() }
                val carbsPi = carbsNutritionDatum.average().takeIf { !it.isNaN() }
                val proteinPi = proteinNutritionDatum.average().takeIf { !it.isNaN() }
                val fatPi = fatNutritionDatum.average().takeIf { !it.isNaN() }
                fragment.binding.nutritionStat.nutritionAverage.text =
                    "${fragment.getString(R.string.avg)} " +
                            "${caloriePi?.let { it.toFirstDecimalOrInt() } ?: "-"}kcal / " +
                            "${fragment.getString(R.string.carbsAbb)} ${carbsPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g " +
                            "・ ${fragment.getString(R.string.proteinAbb)} ${proteinPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g " +
                            "・ ${fragment.getString(R.string.fatAbb)} ${fatPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g"
            }

            MealStatViewModel.NutritionSection.CARBS ->
            {
                // Unlike the calorie summary, any meal with carbs counts here, whether or not its
                // other macros are present.
                val carbsNutritionDatum =
                    nutritionDatum.values.mapNotNull { it.mapNotNull { i -> i.carbs }.takeIf { it.isNotEmpty() }?.sum() }
                val carbsPi = carbsNutritionDatum.average().takeIf { !it.isNaN() }
                fragment.binding.nutritionStat.nutritionAverage.text =
                    "${fragment.getString(R.string.avg)} " +
                            "${fragment.getString(R.string.carbs)} ${carbsPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g"
            }

            MealStatViewModel.NutritionSection.PROTEIN ->
            {
                val proteinNutritionDatum =
                    nutritionDatum.values.mapNotNull { it.mapNotNull { i -> i.protein }.takeIf { it.isNotEmpty() }?.sum() }
                val proteinPi = proteinNutritionDatum.average().takeIf { !it.isNaN() }
                fragment.binding.nutritionStat.nutritionAverage.text =
                    "${fragment.getString(R.string.avg)} " +
                            "${fragment.getString(R.string.protein)} ${proteinPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g"
            }

            MealStatViewModel.NutritionSection.FAT -> {
                val fatNutritionDatum =
                    nutritionDatum.values.mapNotNull { it.mapNotNull { i -> i.fat }.takeIf { it.isNotEmpty() }?.sum() }
                val fatPi = fatNutritionDatum.average().takeIf { !it.isNaN() }
                fragment.binding.nutritionStat.nutritionAverage.text =
                    "${fragment.getString(R.string.avg)} " +
                            "${fragment.getString(R.string.fat)} ${fatPi?.let { it.toFirstDecimalOrInt() } ?: "-"}g"
            }
        }
        // Redraws the chart after its data and axis settings have been replaced.
        barChart.invalidate()
    }
}
