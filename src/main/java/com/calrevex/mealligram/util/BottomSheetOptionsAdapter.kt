/*
 * Backs a bottom sheet list of text buttons that is built by chaining addItem calls. Each entry
 * pairs a label with its click handler.
 */
package com.calrevex.mealligram.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemOptionsBottomSheetButtonBinding

class BottomSheetOptionsAdapter() : RecyclerView.Adapter<BottomSheetOptionsAdapter.BottomSheetOptionViewHolder>() {

    private val items: MutableList<Pair<String, (View) -> Unit>> = mutableListOf()

    /**
     * Returns the adapter itself so several items can be added in one expression. Each call
     * inserts a single row at the end.
     */
    fun addItem(text: String, onClick: (View) -> Unit): BottomSheetOptionsAdapter {
        items.add(Pair(text, onClick))
        notifyItemInserted(items.lastIndex)
        return this
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetOptionViewHolder {
        val binding = ItemOptionsBottomSheetButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BottomSheetOptionViewHolder(binding).apply {
            // Finds the handler when the click happens, using the holder's current position. That
            // way it stays correct after rows shift. getOrNull ignores clicks when the position is
            // -1 (no position).
            binding.button.setOnClickListener { view ->
                items.getOrNull(bindingAdapterPosition)?.second?.invoke(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BottomSheetOptionViewHolder, position: Int) {
        items[position].run {
            // Only the label is bound here; the click listener is attached once in
            // onCreateViewHolder.
            holder.binding.button.setText(first)
        }
    }

    override fun getItemCount(): Int = items.size

    class BottomSheetOptionViewHolder(val binding: ItemOptionsBottomSheetButtonBinding): RecyclerView.ViewHolder(binding.root)

}
