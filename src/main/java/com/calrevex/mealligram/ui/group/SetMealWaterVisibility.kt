/*
 * Shows or hides the water card, then sets the water line from the same flag plus the view model's
 * meal list.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentMealBinding

class SetMealWaterVisibility(private val binding: FragmentMealBinding, private val activity: GroupUserDetailActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        binding.water.root.visibility = if (show) View.VISIBLE else View.GONE

        // The line also needs meals, so it stays gone with an empty or null list even when the
        // card is shown.
        binding.waterLine.visibility = if (show && (activity.viewModel.meals.value?.isNotEmpty() ?: false)) View.VISIBLE else View.GONE
    }
}
