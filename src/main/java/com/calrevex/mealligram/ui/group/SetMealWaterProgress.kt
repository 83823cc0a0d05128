/*
 * Draws a water record into the meal screen's progress bar and intake label. A null record returns
 * early and leaves both views as they were.
 */
package com.calrevex.mealligram.ui.group

import android.annotation.SuppressLint
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.databinding.FragmentMealBinding

@SuppressLint("SetTextI18n")
class SetMealWaterProgress(private val binding: FragmentMealBinding) :
    Function1<Water?, Unit> {
    override fun invoke(water: Water?) {
        if (water == null)
            return

        val goal = water.goal
        val intake = water.intake
        binding.water.progressWater.max = goal
        // Intake is capped at the goal so an over-goal day shows a full bar. For example, goal
        // 2000 and intake 2600 give progress 2000.
        binding.water.progressWater.progress = if (intake > goal) goal else intake
        // At 1000 mL or more the label shows litres with one decimal, so 1500 becomes "1.5 L".
        // Below that it shows whole millilitres, such as "750 mL".
        binding.water.textIntakeMl.text = "${if (intake >= 1000) String.format("%.1f L", intake.toDouble() / 1000) else String.format("%d mL", intake)}"
    }
}
