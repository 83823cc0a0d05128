/*
 * Shows a fixed list of meal amounts as selectable text rows that read and write the amount held
 * in AddMealDetailViewModel. A tap stores the row's rawValue through setAmount. Each bind marks
 * the row selected when its rawValue equals the current value of viewModel.amount.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.MealAmount
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class MealAmountAdapter(
    private val items: List<MealAmount>,
    private val viewModel: AddMealDetailViewModel
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemSelectHolder(binding)

        holder.binding.textContent.setOnClickListener {
            // An invalid position such as NO_POSITION yields null, and the tap is ignored.
            viewModel.setAmount((items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener).rawValue())
        }

        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = holder.itemView.context.getString(items[position].localizedTextRes())
        // The highlight only changes when a row is rebound, because the adapter does not observe
        // amount.
        holder.binding.textContent.isSelected = viewModel.amount.value == items[position].rawValue()
    }
}
