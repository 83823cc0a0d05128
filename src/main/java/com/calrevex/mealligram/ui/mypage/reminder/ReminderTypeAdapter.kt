/*
 * Shows every ReminderType as a selectable row in a list and marks the row whose type equals the
 * view model's current type. Tapping a row passes its type to the view model's setType and then
 * rebinds all rows, so the selection mark is worked out again from the view model.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class ReminderTypeAdapter(private val viewModel: AddReminderViewModel) : RecyclerView.Adapter<ItemSelectHolder>() {

    private val types = ReminderType.values()

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = holder.binding.textContent.context.getText(types[position].localizedTextRes)
        // Selection is not stored in the adapter; each bind compares against the view model's
        // current value.
        holder.binding.textContent.isSelected = viewModel.type.value == types[position]
    }

    override fun getItemCount() = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemSelectHolder(binding)
        binding.textContent.setOnClickListener {
            // bindingAdapterPosition can be NO_POSITION (-1), for example while the item is being
            // removed; getOrNull then yields null and the click is ignored.
            viewModel.setType(types.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
            notifyDataSetChanged()
        }
        return holder
    }
}
