/*
 * Shows a meal photo in the item's image view. bind asks PhotoService for the photo, and Glide
 * loads the callback's result center-cropped with a cross-fade.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemMealDetailBinding
import com.calrevex.mealligram.extension.isValidContextForGlide

class MealDetailPhotoViewHolder(val binding: ItemMealDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(photo: Photo) {
        PhotoService.fetchPhoto(photo, false) {
            // Glide loads the image only when the image view's context passes
            // isValidContextForGlide; otherwise the view keeps what it showed before.
            if (binding.imageViewMeal.context.isValidContextForGlide()) {
                Glide.with(binding.imageViewMeal.context)
                    .load(it)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.imageViewMeal)
            }
        }
    }
}
