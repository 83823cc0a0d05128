/*
 * Marks the chip for the given section as the only selected one. The chip index is the section's
 * position in enum declaration order, so the chips must be listed in that same order.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.ui.common.ChipTagsAdapter

internal class BodyChangeSectionSelectionListener(
    private val adapter: ChipTagsAdapter<BodyStatViewModel.BodyChangeSection>
) : (BodyStatViewModel.BodyChangeSection) -> Unit {
    override fun invoke(section: BodyStatViewModel.BodyChangeSection) {
        adapter.selectedPositions =
            listOf(
                BodyStatViewModel.BodyChangeSection.values()
                    .indexOf(section)
            )
    }
}
