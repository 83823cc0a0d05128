/*
 * Holds the ItemSelectBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectBinding

class ItemSelectHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
