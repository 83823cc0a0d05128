/*
 * Shows stored Photo entries as read-only images with no click handling. On each bind it asks
 * PhotoService.fetchPhoto for the entry, passing true. Glide then loads the URI that comes back
 * into the holder with a crossfade and center crop. Nothing is cached in the adapter, so every
 * rebind fetches again.
 */
package com.calrevex.mealligram.ui.add.body.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemBodyDetailPhotoBinding
import com.calrevex.mealligram.extension.isValidContextForGlide

class BodyDetailPhotoListAdapter( var photoItems: List<Photo>) : RecyclerView.Adapter<BodyDetailPhotoListAdapter.BodyPhotoHolder>() {

    override fun getItemCount(): Int {
        return photoItems.size
    }

    override fun onBindViewHolder(holder: BodyPhotoHolder, position: Int) {
        val entity = photoItems[position]
        PhotoService.fetchPhoto(entity, true) { uri ->
            if (!holder.binding.imageBody.context.isValidContextForGlide()) return@fetchPhoto
            Glide.with(holder.binding.imageBody.context).load(uri).
            transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop().into(holder.binding.imageBody)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyPhotoHolder {
        val binding = ItemBodyDetailPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BodyPhotoHolder(binding)
    }

    class BodyPhotoHolder(val binding: ItemBodyDetailPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
