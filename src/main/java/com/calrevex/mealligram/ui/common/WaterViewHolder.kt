/*
 * Binds one water entry into a list row: a progress bar scaled to the goal, and an intake label in
 * millilitres or litres.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.databinding.ItemDayListWaterBinding

class WaterViewHolder(
    val binding: ItemDayListWaterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(water: Water) {
        val waterGoal = water.goal
        val intakeWater = water.intake
        binding.run {
            progressWater.max = waterGoal
            // Capped at the goal, so 2500 mL of intake against a 2000 goal shows a full bar.
            progressWater.progress =
                if (intakeWater <= waterGoal) intakeWater else waterGoal

            textIntakeMl.text =
                if (intakeWater >= 1000)
                    String.format(
                        "%.1f L",
                        (intakeWater.toDouble() / 1000)
                    )
                else String.format("%d mL", intakeWater)
        }
    }
}
