package com.calrevex.mealligram.ui.stats

// Orders pairs by their int value, largest first.
private class PairIntDescending<T> : Comparator<Pair<*, Int>> {
    override fun compare(lhs: Pair<*, Int>, rhs: Pair<*, Int>): Int {
        // The arguments are swapped so larger ints sort first, and equal ints compare as 0.
        return compareValues(rhs.second, lhs.second)
    }
}
