/*
 * Lists body conditions as selectable text rows. The selected one is whatever the view model's
 * bodyCondition holds, found by equality on each bind. A tap stores the new condition in the view
 * model and then redraws every row.
 */
package com.calrevex.mealligram.ui.add.body.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.body.AddBodyViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class BodyConditionSelectAdapter (
    private val items: List<BodyCondition>,
    private val viewModel: AddBodyViewModel
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = holder.binding.textContent.context
            .getText(items[position].localizedTextRes())

        // Equality with the view model's value decides highlighting, so a null or unmatched value
        // leaves every row unselected.
        holder.binding.textContent.isSelected = viewModel.bodyCondition.value == items[position]

        holder.binding.textContent.setOnClickListener {
            viewModel.setCondition(items[position])
            // A full refresh is used because the previously selected row must also lose its
            // highlight, not just the tapped row.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSelectHolder(binding)
    }

}
