/*
 * Marks only the chip for the given section as selected, using the section's position among the
 * enum's declared values as the chip index.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.ui.common.ChipTagsAdapter

internal class ExerciseSectionSelector(
    private val adapter: ChipTagsAdapter<ExerciseStatViewModel.ExerciseSection>
): Function1<ExerciseStatViewModel.ExerciseSection, Unit> {
    override fun invoke(section: ExerciseStatViewModel.ExerciseSection) {
        adapter.selectedPositions = listOf(ExerciseStatViewModel.ExerciseSection.values().indexOf(section))
    }
}
