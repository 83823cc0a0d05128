/*
 * Holds the ItemBasicSwitchMenuBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemBasicSwitchMenuBinding

class BasicSwitchMenuViewHolder(val binding: ItemBasicSwitchMenuBinding) : RecyclerView.ViewHolder(binding.root)
