package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.databinding.ItemMealDetailBinding

class MealDetailPhotoAdapter : RecyclerView.Adapter<MealDetailPhotoViewHolder>() {

    /**
     * Assigning a new list notifies the RecyclerView: indexes past the previous list are inserted,
     * and of the others only those whose photo differs from the previous entry are rebound.
     */
    var items: List<Photo> = listOf()
        set(value) {
            val previousItems = field
            // A shorter list removes positions, which per-index change notifications cannot
            // describe, so the whole list is redrawn.
            if (value.size < field.size) {
                field = value
                notifyDataSetChanged()
            } else {
                field = value
                // Only refresh positions whose photo differs from the previous list; new ones are
                // inserted
                field.mapIndexed { index, photo ->
                    if (index >= previousItems.size || previousItems[index] != photo) {
                        index
                    } else {
                        -1
                    }
                }.filter { it != -1 }.forEach {
                    if (it >= previousItems.size) notifyItemInserted(it) else notifyItemChanged(it)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealDetailPhotoViewHolder {
        return MealDetailPhotoViewHolder(
            ItemMealDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MealDetailPhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
