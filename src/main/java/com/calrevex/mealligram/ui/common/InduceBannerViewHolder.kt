/*
 * Holds the ItemInduceBannerBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemInduceBannerBinding

class InduceBannerViewHolder(val binding: ItemInduceBannerBinding) : RecyclerView.ViewHolder(binding.root)
