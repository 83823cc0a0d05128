/*
 * Holds the ItemLineBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemLineBinding

class LineViewHolder(val binding: ItemLineBinding) : RecyclerView.ViewHolder(binding.root)
