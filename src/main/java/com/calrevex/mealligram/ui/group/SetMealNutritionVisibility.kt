/*
 * Shows or hides the meal screen's nutrition section from one Boolean, for use as an observer
 * callback.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentMealBinding

class SetMealNutritionVisibility(private val binding: FragmentMealBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        binding.nutrition.visibility = if (show) View.VISIBLE else View.GONE
    }
}
