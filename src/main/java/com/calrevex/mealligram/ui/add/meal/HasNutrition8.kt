/*
 * Recomputes the nutrition flag when the user food list itself changes. The list's size is checked
 * first, and only then are the seven nutrient values read from the view model.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.UserFood

// True when any user food is listed or any nutrient value is set.
internal class HasNutrition8(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: AddMealDetailViewModel
) : (List<UserFood?>) -> Unit {
    override fun invoke(it: List<UserFood?>) {
        // Only the size is tested, so a list holding just null entries still counts as having
        // data. The || chain stops at the first true condition, so the nutrients are read only for
        // an empty list.
        data.setValue(
            !it.isEmpty() ||
                    viewModel._carbs.getValue() != null ||
                    viewModel._protein.getValue() != null ||
                    viewModel._fat.getValue() != null ||
                    viewModel._sugar.getValue() != null ||
                    viewModel._calorie.getValue() != null ||
                    viewModel._sodium.getValue() != null ||
                    viewModel._fiber.getValue() != null
        )
    }
}
