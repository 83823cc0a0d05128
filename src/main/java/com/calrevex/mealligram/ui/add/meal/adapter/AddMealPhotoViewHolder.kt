/*
 * Binds one photo uri into the item's image view through Glide, center-cropped with a cross-fade,
 * and a rebind replaces any earlier load into that view.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.databinding.ItemAddMealPhotoBinding

class AddMealPhotoViewHolder(
    val binding: ItemAddMealPhotoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(uri: Uri) {
        Glide.with(itemView.context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(binding.imageViewMeal)
    }
}
