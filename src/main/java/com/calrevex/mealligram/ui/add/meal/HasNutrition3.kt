/*
 * Recomputes the nutrition flag with the passed value checked in place of _protein, which is not
 * read here, alongside carbs, calorie, fat, sugar, sodium and fiber. Because || stops at the first
 * non-null value, the user food list is only consulted when all seven are null.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

internal class HasNutrition3(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (Double?) -> Unit {
    override fun invoke(it: Double?) {
        var hasNutritionData =
            viewModel._carbs.getValue() != null || viewModel._calorie.getValue() != null || it != null ||
                    viewModel._fat.getValue() != null ||
                    viewModel._sugar.getValue() != null || viewModel._sodium.getValue() != null ||
                    viewModel._fiber.getValue() != null
        if (!hasNutritionData) {
            val uf = viewModel._userFoods.getValue()
            // Any entry counts, so a list of one item alone makes the flag true.
            hasNutritionData = uf != null && !uf.isEmpty()
        }
        data.setValue(hasNutritionData)
    }
}
