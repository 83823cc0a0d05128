/*
 * Binds each body to a tile that shows its first photo, and forwards taps on a tile to
 * CollectionViewModel. The list is fixed at construction and the adapter never changes it, so its
 * size is the item count. Photos arrive asynchronously through PhotoService. Glide draws each one
 * with a cross-fade and center crop, but only if the view's context is still usable.
 */
package com.calrevex.mealligram.ui.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemCollectionBodyPhotoBinding
import com.calrevex.mealligram.extension.isAvailable
import com.calrevex.mealligram.ui.collection.CollectionViewModel

class CollectionBodiesAdapter(private val viewModel: CollectionViewModel,
                              private val bodies: List<Body>) :
        RecyclerView.Adapter<CollectionBodiesAdapter.BodyPhotoHolder>(){


    class BodyPhotoHolder(val binding: ItemCollectionBodyPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BodyPhotoHolder, position: Int) {
        val body = bodies[position]
        /**
         * Only the first photo is used, and a body without photos gets no image load.
         */
        if(body.bodyPhotos.size > 0) {
            val photo = body.bodyPhotos[0]!!
            PhotoService.fetchPhoto(photo, true, { uri ->
                if (!holder.binding.imageView.context.isAvailable()) return@fetchPhoto
                Glide.with(holder.binding.imageView.context)
                        .load(uri)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.binding.imageView)
            })
        }

        /**
         * Tapping a tile passes the body's id to the view model, which publishes it on
         * showBodyDetailActivity.
         */
        holder.binding.imageView.setOnClickListener {
            viewModel.showBodyDetailActivity(bodies[position].id)
        }
    }

    override fun getItemCount(): Int = bodies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyPhotoHolder
            = BodyPhotoHolder(ItemCollectionBodyPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
