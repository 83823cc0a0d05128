/*
 * Holds the ItemImageLoadingBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemImageLoadingBinding

class ImageLoadingViewHolder(val binding: ItemImageLoadingBinding) : RecyclerView.ViewHolder(binding.root)
