/*
 * Replaces the adapter's whole item list with each new list of calculated meal items it receives.
 */
package com.calrevex.mealligram.ui.add.meal

class CalculatedMealItemsSetter(
    private val calculateDataAdapter: MealDetailCalculateMealAdapter
): (List<MealDetailCalculateMealType>) -> Unit {

    override fun invoke(mealItems: List<MealDetailCalculateMealType>) {
        calculateDataAdapter.items = mealItems
    }
}
