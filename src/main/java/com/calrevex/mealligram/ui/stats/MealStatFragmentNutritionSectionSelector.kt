/*
 * Marks the given nutrition section as the only selected chip, using its declaration index in
 * NutritionSection as the adapter position.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.stats.MealStatViewModel.NutritionSection

class MealStatFragmentNutritionSectionSelector(
    private val adapter: ChipTagsAdapter<NutritionSection>
) : (NutritionSection) -> Unit {
    override fun invoke(targetSection: NutritionSection) {
        adapter.selectedPositions = listOf(NutritionSection.values().indexOf(targetSection))
    }
}
