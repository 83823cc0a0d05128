/*
 * Shows the photos picked for an exercise as tiles, followed by an add tile while there are fewer
 * than six photos. getItemCount and onBindViewHolder apply the same six-photo limit to decide
 * which slot is the add tile. Taps go back to AddExerciseViewModel to add a photo or remove the
 * tapped one.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.databinding.ItemBodyAndExercisePhotoBinding
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel

class AddExercisePhotoListAdapter(
    private val viewModel: AddExerciseViewModel,
    var items: List<Uri>,
    private val hasPremium: Boolean
) : RecyclerView.Adapter<AddExercisePhotoListAdapter.PhotoHolder>() {

    override fun getItemCount(): Int {
        // Below six photos, one extra slot is added for the add tile: 3 photos give 4 items, and 6
        // photos give 6.
        return if (items.size >= 6) {
            items.size
        } else {
            items.size.plus(1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding = ItemBodyAndExercisePhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {

        // Only the last slot becomes the add tile, and only under six photos. With 3 photos,
        // position 3 plus one equals itemCount 4.
        if (itemCount == position.plus(1) && items.size < 6) {
            holder.binding.layoutPhoto.makeGone()
            holder.binding.layoutAdd.makeVisible()
            holder.binding.layoutAdd.setOnClickListener {
                viewModel.eventAddPhoto()
            }

            // The badge shows only for non-premium users, and only once at least one photo exists;
            // with 0 photos it stays hidden.
            holder.binding.proBadge.isVisible = if (hasPremium) {
                false
            } else {
                items.size >= 1
            }

        } else {
            holder.binding.layoutPhoto.makeVisible()
            holder.binding.layoutAdd.makeGone()

            val item = items[position]
            Glide.with(holder.binding.imageView.context)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(holder.binding.imageView)
            holder.binding.imageView.setOnClickListener {
                // The position captured when this tile was bound is passed as the index of the
                // photo to remove.
                viewModel.removeImage(position)
            }

        }
    }

    class PhotoHolder(val binding: ItemBodyAndExercisePhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
