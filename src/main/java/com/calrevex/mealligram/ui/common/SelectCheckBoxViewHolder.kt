/*
 * Holds the ItemSelectCheckBoxBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectCheckBoxBinding

class SelectCheckBoxViewHolder(val binding: ItemSelectCheckBoxBinding) : RecyclerView.ViewHolder(binding.root)
