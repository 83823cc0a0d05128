/*
 * Lists snack types as selectable text items. Each item shows its localized label and is selected
 * when its raw value equals the view model's snackType; a tap sends that raw value to
 * setSnackType.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class MealSnackTypeAdapter(
    private val items: List<MealType>,
    private val viewModel: AddMealDetailViewModel
    ) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        val holder = ItemSelectHolder(binding)
        // The listener is set once per holder and reads bindingAdapterPosition at tap time, so it
        // follows whichever row the holder now shows. A position outside items, such as
        // NO_POSITION, is ignored.
        binding.textContent.setOnClickListener {
            viewModel.setSnackType((items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener).rawValue())
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text =
            holder.itemView.context.getString(items[position].localizedTextRes())
        holder.binding.textContent.isSelected = viewModel.snackType.value == items[position].rawValue()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
