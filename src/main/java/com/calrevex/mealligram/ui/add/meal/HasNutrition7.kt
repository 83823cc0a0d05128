/*
 * Recomputes the nutrition flag with the passed value checked instead of _fiber, which this
 * observer never reads, next to carbs, protein, fat, sugar, calorie and sodium. When all of these
 * are null, a non-empty _userFoods makes the flag true.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class HasNutrition7(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (Double?) -> Unit {
    override fun invoke(it: Double?) {
        var hasNutritionData =
            it != null || viewModel._carbs.getValue() != null || viewModel._protein.getValue() != null || viewModel._fat.getValue() != null ||
                    viewModel._sugar.getValue() != null || viewModel._calorie.getValue() != null ||
                    viewModel._sodium.getValue() != null
        if (!hasNutritionData) {
            // A null list is handled like an empty one, writing false.
            val uf = viewModel._userFoods.getValue()
            hasNutritionData = uf != null && !uf.isEmpty()
        }
        data.setValue(hasNutritionData)
    }
}
