/*
 * Sets the bar chart's empty-state message to the string resource for the selected nutrition
 * section, read through the fragment, which must therefore be attached.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.charts.BarChart
import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection

class MealStatFragmentNutritionNoDataText(
    private val chart: BarChart,
    private val fragment: MealStatFragment
) : (MealStatViewModel.NutritionSection?) -> Unit {
    override fun invoke(targetSection: MealStatViewModel.NutritionSection?) {
        val resId = when (targetSection) {
            NutritionSection.CALORIE -> R.string.noCalorieRecords
            NutritionSection.CARBS -> R.string.noCarbRecords
            NutritionSection.PROTEIN -> R.string.noProteinRecords
            NutritionSection.FAT -> R.string.noFatRecords
            // A null section is not accepted and throws instead of leaving the old text in place.
            null -> throw NoWhenBranchMatchedException()
        }
        chart.setNoDataText(fragment.getString(resId))
    }
}
