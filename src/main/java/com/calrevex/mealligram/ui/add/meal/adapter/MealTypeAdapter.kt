/*
 * Shows a fixed list of meal types as selectable text rows and writes the raw value of the tapped
 * type into AddMealDetailViewModel. Binding compares each item's raw value with the view model's
 * current type to mark the selected row. The Snack entry gets its own label and a trailing fold
 * icon.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class MealTypeAdapter(
    private val items: List<MealType>,
    private val viewModel: AddMealDetailViewModel
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        val item = items[position]
        holder.binding.textContent.text = when (item) {
            MealType.Snack -> holder.itemView.context.getString(R.string.snackAndDrink)
            else -> holder.itemView.context.getString(item.localizedTextRes())
        }
        // The highlight is worked out only when a row is bound, so it follows the view model only
        // after the rows are bound again.
        holder.binding.textContent.isSelected = viewModel.type.value == item.rawValue()
        // Passing 0 for every non-Snack type clears the fold icon that a recycled Snack holder
        // would otherwise keep.
        holder.binding.textContent.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            when (item) {
                MealType.Snack -> R.drawable.icon_fold
                else -> 0
            },
            0
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSelectHolder(binding).apply {
            binding.textContent.setOnClickListener {
                // getOrNull ignores taps whose position no longer maps to an item, such as
                // NO_POSITION (-1) during a layout change.
                viewModel.setType((items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener).rawValue())
            }
        }
    }
}
