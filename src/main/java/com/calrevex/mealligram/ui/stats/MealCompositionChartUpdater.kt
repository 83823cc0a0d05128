/*
 * Turns a date-keyed map of meals into a pie chart and a matching legend, broken down by satiety
 * amount, meal type or score. Meals are first limited to the duration's inclusive date range. They
 * are then bucketed twice: once into pie entries with percentage labels, and once into raw groups
 * that drive the legend and the empty-state views. The legend items and the colour list are stored
 * on the legend adapter, and the pie data set reads its colours back from that adapter, so slice i
 * and legend row i share a colour.
 */
package com.calrevex.mealligram.ui.stats

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Meal.MealAmount
import com.calrevex.mealligram.data.model.Meal.MealType
import com.calrevex.mealligram.ui.stats.ChartLegendAdapter.Legend
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import com.calrevex.mealligram.util.ResourceUtils
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate

class MealCompositionChartUpdater(
    private val chart: PieChart,
    private val fragment: MealStatFragment,
    private val adapter: ChartLegendAdapter
) : (Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>) -> Unit {

    override fun invoke(data: Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>) {
        val (entireDays, mealSection, duration) = data

        // Clears any selected slice first, so a highlight from the previous data does not carry
        // over to slices whose meaning has changed.
        chart.highlightValue(null)

        // The range is inclusive at both ends; days outside the duration are dropped before any
        // counting.
        val days = entireDays.filterKeys { key ->
            (key in duration.start()..duration.end())
        }
        val meals = days.values.flatten()

        // Every percentage is count * 100 / total meals, rounded by toFirstDecimalOrInt; for
        // example, 3 of 8 meals gives 37.5. SATIETY and SCORE always emit one entry per fixed
        // bucket, zero-sized ones included, so only TYPE can produce an empty list.
        val pieEntries = when (mealSection) {
            MealSection.SATIETY -> {
                val mealsInSections = meals.groupBy { it.amount }
                MealAmount.values().map { amount ->
                    val mealsInSection = mealsInSections[amount.typeName]
                    val useLocalSection = mealsInSection?.size ?: 0
                    PieEntry(useLocalSection.toFloat()).apply {
                        this.data =
                            "${fragment.getString(amount.stringResId)} ${((useLocalSection * 100 / meals.size.toFloat()).toFirstDecimalOrInt())}%"
                    }
                }
            }

            MealSection.TYPE -> {
                // Keep the five largest types; the rest are folded into one "etc" slice
                val mealsInSections =
                    meals.groupBy { it.type }.toList()
                        .sortedByDescending { it.second.size }.let { sorted ->
                            if (sorted.size > 5) {
                                // The first five groups are kept, and the rest are merged into one
                                // pair keyed by the etc string whose list joins their meals. With
                                // exactly six groups, reduce returns the lone sixth group
                                // unchanged, so it keeps its own key.
                                sorted.subList(0, 5) + sorted.subList(5, sorted.size)
                                    .reduce { acc, mutableEntry ->
                                        fragment.getString(R.string.etc) to acc.second.plus(
                                            mutableEntry.second
                                        )
                                    }
                            } else {
                                sorted
                            }
                        }

                mealsInSections.mapIndexed { index, (key, groupMeals) ->
                    val useLocalSection = groupMeals.size
                    PieEntry(useLocalSection.toFloat()).apply {
                        // Keys that match a MealType typeName get that type's localized name; any
                        // other key, such as the merged etc string, is shown as it is.
                        this.data = "${MealType.values().firstOrNull { it.typeName == key }
                            ?.let { fragment.getString(it.stringResId) } ?: key} ${((useLocalSection * 100 / meals.size.toFloat()).toFirstDecimalOrInt())}%"
                    }
                }
            }

            MealSection.SCORE -> {
                // Scores are bucketed from 5 down to 1, so slices start at the highest score;
                // meals with a score outside 1..5 still count in the total but get no slice.
                val mealsInSections = meals.groupBy { it.score }
                (5 downTo 1).map { scoreInt ->
                    val useLocalSection = mealsInSections[scoreInt]
                    val mealsCount = useLocalSection?.size ?: 0
                    PieEntry(mealsCount.toFloat()).apply {
                        this.data =
                            "${scoreInt}${fragment.getString(R.string.scoreUnit)} ${((mealsCount * 100 / meals.size.toFloat()).toFirstDecimalOrInt())}%"
                    }
                }
            }
        }

        // Regrouped by the raw field for the legend; this map is empty only when no meal falls in
        // the range, which drives the empty image and the dash placeholders.
        val groupedMeals = meals.groupBy {
            when (mealSection) {
                MealSection.SATIETY -> it.amount
                MealSection.TYPE -> it.type
                MealSection.SCORE -> it.score
            }
        }

        fragment.binding.mealCompositionStat.emptyImage.visibility =
            if (groupedMeals.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val legendsItems = when (mealSection) {
            MealSection.SATIETY -> {
                MealAmount.values().map { amount ->
                    Legend(
                        fragment.getString(amount.stringResId),
                        if (groupedMeals.isEmpty()) {
                            "-${fragment.getString(R.string.count)}"
                        } else {
                            val mealsCount = groupedMeals[amount.typeName]?.size ?: 0
                            "${mealsCount}${fragment.getString(R.string.count)}"
                        }
                    )
                }
            }

            MealSection.TYPE -> {
                // Unlike the pie, the legend lists every type without folding into etc, sorted by
                // the same descending size, so the first five rows line up with the first five
                // slices.
                groupedMeals.toList()
                    .sortedByDescending { it.second.size }.map { (key, groupMeals) ->
                        Legend(
                            ResourceUtils.stringByName(chart.context, key as String),
                            if (groupMeals.isEmpty()) {
                                "-${fragment.getString(R.string.count)}"
                            } else {
                                "${groupMeals.size}${fragment.getString(R.string.count)}"
                            }
                        )
                    }
            }

            MealSection.SCORE -> {
                (5 downTo 1).map { scoreInt ->
                    Legend(
                        "${scoreInt}${fragment.getString(R.string.scoreUnit)}",
                        if (groupedMeals.isEmpty()) {
                            "-${fragment.getString(R.string.count)}"
                        } else {
                            // A score with no meals shows 0, while a range with no meals at all
                            // shows the dash placeholder instead.
                            val mealsCount = groupedMeals[scoreInt]?.size ?: 0
                            "${mealsCount}${fragment.getString(R.string.count)}"
                        }
                    )
                }
            }
        }

        // Colours are resource ids assigned in order; the non-SATIETY list gives five distinct
        // colours and then gray, so any slice or legend row after the fifth is gray.
        val colors = when (mealSection) {
            MealSection.SATIETY -> listOf(
                R.color.mint_300,
                R.color.green_300,
                R.color.orange_300,
                R.color.pink_300,
            )

            else -> listOf(
                R.color.mint_300,
                R.color.green_300,
                R.color.orange_300,
                R.color.peach_300,
                R.color.pink_300,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500,
                R.color.gray_500
            )
        }
        adapter.legends = legendsItems
        adapter.colors = colors

        // Only TYPE with no meals gives an empty entry list, and then the chart's data is cleared
        // to null.
        val pieData = if (pieEntries.isEmpty()) {
            null
        } else {
            PieDataSet(pieEntries, "").apply {
                setColors(
                    adapter.colors.map {
                        // Resource ids are turned into colour ints here; requireContext throws if
                        // the fragment is not attached.
                        ContextCompat.getColor(fragment.requireContext(), it)
                    }
                )
                // Values are not drawn on the slices; sliceSpace sets the gap between slices and
                // selectionShift sets how far a selected slice moves outward.
                setDrawValues(false)
                sliceSpace = 4f
                selectionShift = 16f
            }.let {
                PieData(it)
            }
        }
        chart.data = pieData
        chart.invalidate()

        // The adapter's legend list is empty only for TYPE with no meals, since the other sections
        // always produce fixed rows.
        fragment.binding.mealCompositionStat.emptyLegend.visibility =
            if (adapter.legends.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
