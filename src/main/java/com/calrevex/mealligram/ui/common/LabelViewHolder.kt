/*
 * Holds the ItemBasicLabelBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemBasicLabelBinding

class LabelViewHolder(val binding: ItemBasicLabelBinding) : RecyclerView.ViewHolder(binding.root)
