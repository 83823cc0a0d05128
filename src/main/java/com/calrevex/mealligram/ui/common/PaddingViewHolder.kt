/*
 * Holds the ItemPaddingBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemPaddingBinding

class PaddingViewHolder(val binding: ItemPaddingBinding) : RecyclerView.ViewHolder(binding.root)
