/*
 * Marks only the chip for the given section as selected, using the section's position in
 * MealSection.values() as the chip index.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection

class MealSectionSelection(
    private val adapter: ChipTagsAdapter<MealSection>
) : (MealSection) -> Unit {
    override fun invoke(section: MealSection) {
        adapter.selectedPositions = listOf(MealSection.values().indexOf(section))
    }
}
