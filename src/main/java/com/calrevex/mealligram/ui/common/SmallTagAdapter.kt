/*
 * Shows a list of strings as tag chips in a RecyclerView, with one of three layout sizes chosen
 * for the whole adapter by tagType. onCreateViewHolder inflates the layout that matches tagType,
 * and onBindViewHolder finds the holder's concrete class to reach its text view and set the string
 * at that position. items is a public var, so callers that replace or change it must notify the
 * adapter themselves.
 */
package com.calrevex.mealligram.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.databinding.ItemMediumTagBinding
import com.calrevex.mealligram.databinding.ItemSmallestTagBinding
import com.calrevex.mealligram.databinding.ItemTagBinding

/**
 * tagType is fixed at construction, so every row in one adapter has the same size; it defaults to
 * SMALL.
 */
class SmallTagAdapter(
    var items: ArrayList<String>,
    private val tagType: Type = Type.SMALL
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SmallTagViewHolder(val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SmallestTagViewHolder(val binding: ItemSmallestTagBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MediumTagViewHolder(val binding: ItemMediumTagBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * All three branches do the same work, but each binding is a separate generated class, so the
     * holder must be cast before its textView can be reached; a holder of any other class is left
     * unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmallTagViewHolder) {
            holder.binding.textView.text = items[position]
        } else if (holder is SmallestTagViewHolder) {
            holder.binding.textView.text = items[position]
        } else if (holder is MediumTagViewHolder) {
            holder.binding.textView.text = items[position]
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored because getItemViewType is not overridden; the exhaustive when means any
     * new Type constant needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (tagType) {
            Type.SMALL -> {
                val binding =
                    ItemTagBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SmallTagViewHolder(binding)
            }
            Type.SMALLEST -> {
                val binding =
                    ItemSmallestTagBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SmallestTagViewHolder(binding)
            }
            Type.Medium -> {
                val binding =
                    ItemMediumTagBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MediumTagViewHolder(binding)
            }
        }
    }

    enum class Type {
        SMALL, SMALLEST, Medium
    }
}
