/*
 * A change callback that ignores the flag it receives and does nothing.
 */
package com.calrevex.mealligram.ui.add.meal

internal object NutritionNoOpChange : (Boolean) -> Unit {
    override fun invoke(isCompact: Boolean) {
    }
}
