/*
 * Lists every CalendarColor constant as a row with its localized label and icon. A checkbox shows
 * only on the row that matches the view model's selectedColor. Tapping a row sends that color to
 * ThemeViewModel and rebinds all rows, so the view model holds the only selection state.
 */
package com.calrevex.mealligram.ui.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.databinding.ItemSelectCheckBoxBinding
import com.calrevex.mealligram.ui.common.SelectCheckBoxViewHolder

class ThemeColorAdapter constructor(
    private val viewModel: ThemeViewModel
) : RecyclerView.Adapter<SelectCheckBoxViewHolder>() {

    /**
     * Fixed at construction, so adapter positions map directly onto enum order.
     */
    private val items = CalendarColor.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCheckBoxViewHolder {
        val binding = ItemSelectCheckBoxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectCheckBoxViewHolder(binding).apply {
            itemView.setOnClickListener {
                // bindingAdapterPosition is -1 when the holder is unbound; getOrNull then yields
                // null and the click is dropped.
                viewModel.setViewColor(items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener)
                // Every row is rebound because both the old and the new selection must update
                // their checkbox visibility.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: SelectCheckBoxViewHolder, position: Int) {
        items.getOrNull(position)?.let { colorId ->
            holder.binding.textContent.text =
                holder.itemView.context.getString(items[position].localizedTextRes())
            with(holder.binding.checkbox) {
                visibility = if (viewModel.selectedColor.value == colorId) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            holder.binding.icon.setImageResource(items[position].icon())
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
