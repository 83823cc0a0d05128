/*
 * Holds the ItemBasicMenuBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemBasicMenuBinding

class BasicMenuViewHolder(val binding: ItemBasicMenuBinding) : RecyclerView.ViewHolder(binding.root)
