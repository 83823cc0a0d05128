package com.calrevex.mealligram.ui.stats

import kotlin.comparisons.compareValues

/**
 * Simple comparator for descending order on the size of each pair's list.
 */
/* Synthetic class */
internal class MealCompositionSortedByDescending2<T> : Comparator<T> {
    constructor()

    public override fun compare(a: T, b: T): Int {
        // Only the list size is compared here, so the key may be any type.
        return compareValues(
            (b as Pair<*, List<*>>).second.size,
            (a as Pair<*, List<*>>).second.size,
        )
    }
}
