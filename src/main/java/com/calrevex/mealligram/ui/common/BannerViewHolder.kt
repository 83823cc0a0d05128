/*
 * Holds one banner cell and fills its image from the banner's URL with Glide.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.databinding.ItemBannerBinding

class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Banner) {
        Glide.with(binding.image.context)
            .load(data.imageUrl)
            .transform(CenterCrop(), RoundedCorners(4))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.image)
    }

}
