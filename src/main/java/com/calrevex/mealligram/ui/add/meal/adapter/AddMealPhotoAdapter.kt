package com.calrevex.mealligram.ui.add.meal.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemAddMealPhotoBinding

class AddMealPhotoAdapter : RecyclerView.Adapter<AddMealPhotoViewHolder>() {

    var items: List<Uri> = listOf()
        set(value) {
            // A shorter list is fully refreshed, because the per-index path below only reports
            // changes and insertions and never removes positions.
            if (value.size < field.size) {
                field = value
                notifyDataSetChanged()
            } else {
                // Only positions whose uri differs from the previous list are refreshed
                val changedIndices = value.mapIndexed { i, uri -> if (field.getOrNull(i) == uri) -1 else i }.filter { it != -1 }
                val oldSize = field.size
                // The new list is stored before notifying, so rebinding reads the updated items.
                field = value
                // Positions past the old list's end are new and inserted.
                for ( i in changedIndices ) {
                    if ( i < oldSize ) notifyItemChanged(i) else notifyItemInserted(i)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMealPhotoViewHolder {
        val binding = ItemAddMealPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddMealPhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddMealPhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

}
