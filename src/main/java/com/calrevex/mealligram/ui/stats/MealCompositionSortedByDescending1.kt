package com.calrevex.mealligram.ui.stats

import kotlin.comparisons.compareValues

/**
 * Simple comparator for descending order on the size of each pair's list.
 */
/* Synthetic class */
internal class MealCompositionSortedByDescending1<T> : Comparator<T> {
    constructor()

    public override fun compare(a: T, b: T): Int {
        // Passing b before a reverses the order; non-Pair elements make the cast throw.
        return compareValues(
            (b as Pair<String, List<*>>).second.size,
            (a as Pair<String, List<*>>).second.size,
        )
    }
}
