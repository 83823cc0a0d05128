package com.calrevex.mealligram.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.databinding.ItemSelectBinding

import kotlin.math.max
import kotlin.properties.Delegates.observable

class ChipTagsAdapter<T>(
    val onItemToggled: (T) -> Unit
) : RecyclerView.Adapter<ItemSelectHolder>() {

    // Only the positions whose tag changed are refreshed
    var chipTags by observable<List<ChipTag<T>>>(emptyList()) { _, oldList, newList ->
        for (i in 0 until max(oldList.size, newList.size))
            // getOrNull pads the shorter list with null, so every index past its end is inserted
            // or removed: going from 3 to 5 tags inserts positions 3 and 4.
            when {
                oldList.getOrNull(i) == null -> notifyItemInserted(i)
                newList.getOrNull(i) == null -> notifyItemRemoved(newList.size)
                oldList.getOrNull(i) != newList.getOrNull(i) -> notifyItemChanged(i)
            }
    }

    // Refreshes positions that were selected or deselected by this change
    var selectedPositions by observable(emptyList<Int>()) { _, oldList, newList ->
        ((oldList - newList.toSet()) + (newList - oldList.toSet()))
            .forEach { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder =
        ItemSelectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ItemSelectHolder(it) }
            .also { holder ->
                holder.binding.textContent.setOnClickListener {
                    // The position is read at click time, not captured at bind time, so a recycled
                    // holder reports the item it currently shows.
                    onItemToggled((chipTags.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener).value)
                }
            }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = chipTags[position].displayedValue
        // Selection is kept by position, not by value.
        holder.binding.textContent.isSelected = position in selectedPositions
    }

    override fun getItemCount() = chipTags.size


    data class ChipTag<S>(
        val displayedValue: String,
        val value: S
    )
}
