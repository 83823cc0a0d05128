package com.calrevex.mealligram.compose.share

// Empty default action used by NutrientLayout
private object NutrientLayoutEmptyAction : () -> Unit {
    /**
     * Invoking this does nothing, so it can be called without checks.
     */
    override fun invoke() {}
}
