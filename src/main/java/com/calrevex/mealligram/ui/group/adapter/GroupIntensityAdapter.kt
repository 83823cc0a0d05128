/*
 * Lists the GroupIntensity choices as selectable rows and marks the one equal to the view model's
 * current intensity. A tap hands the choice to toggleIntensity, then rebinds every row so each
 * selected state is recomputed against the updated value.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder
import com.calrevex.mealligram.ui.group.GroupIntensity

class GroupIntensityAdapter(
    private val items: ArrayList<GroupIntensity>,
    private val viewModel: GroupIntensitySettable,
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.setText(holder.binding.textContent.context.getText(items[position].localizedTextRes))
        // Selection is decided by equality with the LiveData value, so a null value leaves every
        // row unselected.
        holder.binding.textContent.isSelected = viewModel.intensity.value == items[position]
        holder.binding.textContent.setOnClickListener {
            viewModel.toggleIntensity(items[position])
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSelectHolder(binding)
    }

}
