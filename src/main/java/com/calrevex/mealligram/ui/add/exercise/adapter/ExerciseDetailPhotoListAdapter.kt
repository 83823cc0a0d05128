/*
 * Lists stored Photo records on an exercise detail screen, one image tile per photo. Each bind
 * passes the photo to PhotoService.fetchPhoto. In the callback, Glide center-crops the result into
 * the tile with a cross-fade. The tile count always equals the size of photoItems.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemBodyDetailPhotoBinding
import com.calrevex.mealligram.extension.isValidContextForGlide

class ExerciseDetailPhotoListAdapter(var photoItems: List<Photo>) : RecyclerView.Adapter<ExerciseDetailPhotoListAdapter.PhotoHolder>() {

    override fun getItemCount(): Int {
        return photoItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding = ItemBodyDetailPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photoItems[position]

        // The value that fetchPhoto passes to this callback is handed to Glide.load unchanged.
        PhotoService.fetchPhoto(photo, false) {

            // If the image view's context fails this check, the callback returns without starting
            // a Glide request, and the tile keeps whatever it showed before.
            if (!holder.binding.imageBody.context.isValidContextForGlide()) {
                return@fetchPhoto
            }

            Glide.with(holder.binding.imageBody.context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(holder.binding.imageBody)
        }

    }

    class PhotoHolder(val binding: ItemBodyDetailPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
