/*
 * Displays a RealmList of Photo items in a RecyclerView, each as an image that invokes the single
 * click action passed to the constructor. Assigning photoItems runs the observable delegate, which
 * compares the old and new lists and sends item-level notifications. onBindViewHolder then shows a
 * gray placeholder, requests a URI from PhotoService.fetchPhoto using the isMine flag, and loads
 * it with Glide using a cross-fade and center crop.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemDayListBodyAndExercisePhotoBinding
import com.calrevex.mealligram.extension.isAvailable
import io.realm.RealmList
import kotlin.properties.Delegates

class CalendarBodyAndExercisePhotoListAdapter(private val isMine: Boolean, private val onClickAction: () -> Unit) : RecyclerView.Adapter<CalendarBodyAndExercisePhotoListAdapter.BodyPhotoHolder>() {
    // Compares the old and new lists position by position and notifies only the affected items
    var photoItems: RealmList<Photo> by Delegates.observable(RealmList()) { _, oldItems, newItems ->
        (0 until maxOf(oldItems.size, newItems.size)).forEach { i ->
            when {
                // A position past the end of the old list counts as an insertion; for example,
                // going from an old size of 2 to a new size of 3 gives notifyItemInserted(2).
                oldItems.getOrNull(i) == null -> this.notifyItemInserted(i)
                newItems.getOrNull(i) == null -> this.notifyItemRemoved(newItems.size)
                // Items at the same position are compared with equals, so a different Photo at
                // index 1 gives notifyItemChanged(1).
                oldItems.getOrNull(i) != newItems.getOrNull(i) -> this.notifyItemChanged(i)
            }
        }
    }

    override fun onBindViewHolder(holder: BodyPhotoHolder, position: Int) {
        // Holders are recycled, so the gray color replaces any previous photo until the new fetch
        // delivers a URI.
        holder.binding.image.setImageResource(R.color.gray_100)
        holder.binding.image.setOnClickListener { onClickAction() }

        photoItems[position]?.let {
            PhotoService.fetchPhoto(it, isMine) { uri ->
                if (holder.binding.image.context.isAvailable()) {
                    Glide.with(holder.binding.image.context)
                        .load(uri)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.binding.image)
                }
            }
        }
    }

    override fun getItemCount(): Int = photoItems.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BodyPhotoHolder(
            ItemDayListBodyAndExercisePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class BodyPhotoHolder(val binding: ItemDayListBodyAndExercisePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
