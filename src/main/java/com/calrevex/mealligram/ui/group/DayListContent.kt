package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.databinding.ItemDayListStepsBinding
import com.calrevex.mealligram.databinding.ItemDayListWaterBinding
import com.calrevex.mealligram.ui.common.StepsViewHolder
import com.calrevex.mealligram.ui.common.WaterViewHolder

// Fill the day list's water and steps cards outside a list, the way their list rows do.

fun ItemDayListWaterBinding.setWaterContent(water: Water?) {
    water?.let { WaterViewHolder(this).bind(it) }
}

fun ItemDayListStepsBinding.setStepsContent(steps: Steps) {
    StepsViewHolder(this).bind(steps)
}
