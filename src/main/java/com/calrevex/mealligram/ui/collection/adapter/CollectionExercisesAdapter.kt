/*
 * Binds each exercise to a tile that shows its first photo, and forwards taps on a tile to
 * CollectionViewModel. The exercise list is fixed at construction, so its size is the item count.
 * Each photo is fetched asynchronously through PhotoService. Glide then draws it with a cross-fade
 * and center crop, unless the view's context is no longer usable.
 */
package com.calrevex.mealligram.ui.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemCollectionBodyPhotoBinding
import com.calrevex.mealligram.extension.isAvailable
import com.calrevex.mealligram.ui.collection.CollectionViewModel

class CollectionExercisesAdapter(private val viewModel: CollectionViewModel,
                                 private val exercises: List<Exercise>) :
        RecyclerView.Adapter<CollectionExercisesAdapter.ExercisePhotoHolder>(){


    /**
     * Uses the body tile binding, so exercise tiles get the same layout as body tiles.
     */
    class ExercisePhotoHolder(val binding: ItemCollectionBodyPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ExercisePhotoHolder, position: Int) {
        val exercise = exercises[position]
        /**
         * Only the first photo is shown; an exercise with an empty photo list triggers no fetch.
         */
        if(exercise.photos.size > 0) {
            val photo = exercise.photos[0]!!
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
         * A tap sends the exercise id to the view model, which sets it on
         * showExerciseDetailActivity for the observing screen.
         */
        holder.binding.imageView.setOnClickListener {
            viewModel.showExerciseDetailActivity(exercises[position].id)
        }
    }

    override fun getItemCount(): Int = exercises.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisePhotoHolder
            = ExercisePhotoHolder(ItemCollectionBodyPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
