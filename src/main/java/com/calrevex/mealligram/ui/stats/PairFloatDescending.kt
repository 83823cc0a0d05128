package com.calrevex.mealligram.ui.stats

// Orders pairs by their float value, largest first.
private class PairFloatDescending<T> : Comparator<Pair<Int, Float>> {
    override fun compare(lhs: Pair<Int, Float>, rhs: Pair<Int, Float>): Int {
        // The arguments are swapped so larger floats sort first, and equal floats compare as 0.
        return compareValues(rhs.second, lhs.second)
    }
}
