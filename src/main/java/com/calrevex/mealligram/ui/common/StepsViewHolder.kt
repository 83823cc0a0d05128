/*
 * Shows a step count with thousands separators, followed by the localized "steps" word.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.databinding.ItemDayListStepsBinding

import java.text.DecimalFormat

class StepsViewHolder(val binding: ItemDayListStepsBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(steps: Steps) {
        // The pattern "#,###" turns 12345 into "12,345", with the separator taken from the default
        // locale.
        binding.totalSteps.text = DecimalFormat("#,###").format(steps.count) + " " + binding.totalSteps.context.resources.getString(R.string.steps)
    }
}
