/*
 * Toggles the meal screen's water line between visible and gone from one Boolean.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentMealBinding

class SetMealWaterLineVisibility(private val binding: FragmentMealBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        binding.waterLine.visibility = if (show) View.VISIBLE else View.GONE
    }
}
