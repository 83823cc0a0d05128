/*
 * Shows the picked body photo URIs as cells, plus a trailing cell that asks AddBodyViewModel to
 * add a photo while fewer than six are present. Tapping a photo asks the view model to remove it
 * by position. The adapter never changes items itself. The list is replaced from outside through
 * the public items property, as setBodyPhoto in this package does, and the caller must then
 * refresh the adapter.
 */
package com.calrevex.mealligram.ui.add.body.adapter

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
import com.calrevex.mealligram.ui.add.body.AddBodyViewModel

class AddBodyPhotoListAdapter(
    private val viewModel: AddBodyViewModel,
    var items: List<Uri>,
    private val hasPremium: Boolean
) : RecyclerView.Adapter<AddBodyPhotoListAdapter.BodyPhotoHolder>() {

    // One extra slot for the "add" cell while fewer than 6 photos are present
    override fun getItemCount(): Int {
        return if(items.size >= 6) {
            items.size
        } else {
            items.size.plus(1)
        }
    }

    override fun onBindViewHolder(holder: BodyPhotoHolder, position: Int) {
        // The last position is the add cell only below six photos. For example, 3 items give
        // itemCount 4, so position 3 becomes the add cell. With 6 items, position 5 is a real
        // photo.
        if (itemCount == position + 1 && items.size < 6) {
            holder.binding.layoutPhoto.makeGone()
            holder.binding.layoutAdd.makeVisible()
            holder.binding.layoutAdd.setOnClickListener {
                viewModel.eventAddPhoto()
            }
            // The pro badge on the add cell shows only for non-premium users who already have at
            // least one photo, so it stays hidden when the list is empty.
            holder.binding.proBadge.isVisible = !hasPremium && items.size >= 1
            return
        } else {
            // Both layouts are set on every bind because a recycled holder may last have shown the
            // add cell.
            holder.binding.layoutPhoto.makeVisible()
            holder.binding.layoutAdd.makeGone()
        }

        val entity = items[position]
        val context = holder.binding.imageView.context

        Glide.with(context).load(entity)
            .transition(DrawableTransitionOptions.withCrossFade()).centerCrop()
            .into(holder.binding.imageView)
        // Removal goes through the view model with the position captured at bind time, and the
        // adapter is refreshed only once new items are pushed back in.
        holder.binding.imageView.setOnClickListener {
            viewModel.removeBodyImage(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyPhotoHolder {
        val binding = ItemBodyAndExercisePhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BodyPhotoHolder(binding)
    }

    class BodyPhotoHolder(val binding: ItemBodyAndExercisePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
