/*
 * Pools the exercises dated inside the duration and turns them into a pie chart and legend for the
 * chosen section: counts per type, body part or intensity, with each slice labelled by its
 * percentage. Legend rows go to the shared ChartLegendAdapter, whose colour list also colours the
 * slices. The fragment's empty-image and empty-legend views are toggled from the same counts, and
 * each call rebuilds all chart data.
 */
package com.calrevex.mealligram.ui.stats

import android.view.View
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.time.LocalDate

internal class ExerciseCompositionChartUpdater(
    private val chart: PieChart,
    private val fragment: ExerciseStatFragment,
    private val chartLegendAdapter: ChartLegendAdapter
): Function1<Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, StatsViewModel.Duration>, Unit> {

    override fun invoke(result: Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, StatsViewModel.Duration>) {
        val (exercises, section, duration) = result
        // Clears any selected slice before the entries are replaced.
        chart.highlightValue(null)
        // Both bounds are inclusive, and days outside the duration are dropped before the day
        // lists are merged.
        val untrimmedExercises = exercises.filterKeys { day -> duration.start() <= day && day <= duration.end() }.values.flatten()

        val entries = when(section) {
            // The percentage divides by the total number of type tags, so an exercise with two
            // types counts twice; e.g. tag counts 2, 1, 1 give a type found in two exercises 50%.
            ExerciseStatViewModel.ExerciseSection.TYPE -> ExerciseType.allCases.map { type ->
                PieEntry(untrimmedExercises.count { it.types.contains(type.rawValue()) }.toFloat()).apply {
                    data = "${fragment.getString(type.localizedTextRes())} ${((value * 100) / untrimmedExercises.sumOf { it.types.size }).let { toFirstDecimalOrInt(it) }}%"
                }
            }
            ExerciseStatViewModel.ExerciseSection.PART -> {
                // Pairs are sorted largest first. The merge's reduce starts from the sixth pair,
                // so with exactly six parts the sixth keeps its own name; counts 5,4,3,2,2,1,0
                // become 5,4,3,2,2 plus an etc slice of 1.
                var parts = ExerciseBodyPart.allCases.map { bodyPart ->
                    bodyPart.localizedTextRes() to untrimmedExercises.count {
                        it.parts.contains(bodyPart.rawValue()) }.toFloat()
                }.sortedByDescending { it.second }
                // Only the five largest parts are shown; the rest are merged into one slice
                if (parts.size > 5) parts = parts.subList(0, 5) + parts.subList(5, parts.size).reduce { acc, pair ->
                    R.string.etc to acc.second + pair.second
                }
                // Shares use the total number of part tags, so the merged slice's share is the sum
                // of its parts' shares.
                parts.map { (res, value) ->
                    PieEntry(value).apply {
                        data = "${fragment.getString(res)} ${((value * 100) / untrimmedExercises.sumOf { it.parts.size }).let { toFirstDecimalOrInt(it) }}%"
                    }
                }
            }
            // Reversed order matches the intensity legend, and only exercises with an intensity
            // count toward the percentage.
            ExerciseStatViewModel.ExerciseSection.INTENSITY -> ExerciseIntensity.allCases.reversed().map { intensity ->
                PieEntry(untrimmedExercises.count { it.intensity == intensity.rawValue() }.toFloat()).apply {
                    data = "${fragment.getString(intensity.localizedTextRes())} ${((value * 100) / untrimmedExercises.count { it.intensity != null }).let { toFirstDecimalOrInt(it) }}%"
                }
            }
        }

        // When false, every slice is zero and the empty image is shown instead.
        val tagExists: Boolean = when(section) {
            ExerciseStatViewModel.ExerciseSection.TYPE -> untrimmedExercises.any { it.types.isNotEmpty() }
            ExerciseStatViewModel.ExerciseSection.PART -> untrimmedExercises.any { it.parts.isNotEmpty() }
            ExerciseStatViewModel.ExerciseSection.INTENSITY -> untrimmedExercises.any { it.intensity != null }
        }
        fragment.binding.exerciseCompositionStat.emptyImage.visibility = if (tagExists) View.GONE else View.VISIBLE

        // The part legend keeps only used parts, largest first and unmerged, so it can have more
        // rows than there are slices. The other sections list every case, with a dash when no tags
        // exist.
        chartLegendAdapter.legends = when(section) {
            ExerciseStatViewModel.ExerciseSection.TYPE -> ExerciseType.allCases.map { type ->
                val legend = fragment.getString(type.localizedTextRes())
                val data = if(tagExists) {
                    "${untrimmedExercises.count { it.types.contains(type.rawValue()) }}${fragment.getString(R.string.count)}"
                } else "-" + fragment.getString(R.string.count)
                ChartLegendAdapter.Legend(legend, data)
            }
            ExerciseStatViewModel.ExerciseSection.PART -> ExerciseBodyPart.allCases.map { bodyPart ->
                val value = untrimmedExercises.count { it.parts.contains(bodyPart.rawValue()) }
                ChartLegendAdapter.Legend(
                    fragment.getString(bodyPart.localizedTextRes()),
                    if (tagExists) {
                        "$value${fragment.getString(R.string.count)}"
                    } else "-"+ fragment.getString(R.string.count)
                ) to value
            }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
            ExerciseStatViewModel.ExerciseSection.INTENSITY -> ExerciseIntensity.allCases.reversed().map { intensity ->
                val legend = fragment.getString(intensity.localizedTextRes())
                val data = if(tagExists) {
                    val ex = untrimmedExercises.count { it.intensity == intensity.rawValue() }
                    "${ex}${fragment.getString(R.string.count)}"
                } else "-" + fragment.getString(R.string.count)
                ChartLegendAdapter.Legend(legend, data)
            }
        }

        PieDataSet(entries, "").apply {
            // Slice i takes the i-th colour of the adapter's list.
            colors = chartLegendAdapter.colors.map { ContextCompat.getColor(fragment.requireContext(), it) }
            setDrawValues(false)
            sliceSpace = 4f
            selectionShift = 16f
        }.let {
            chart.data = PieData(it)
        }
        chart.invalidate()
        // The part legend is empty whenever no part tags exist, which shows this placeholder.
        fragment.binding.exerciseCompositionStat.emptyLegend.visibility =
            if (chartLegendAdapter.legends.isEmpty()) View.VISIBLE else View.GONE
    }
}
