/*
 * Shows the seven days, Monday to Sunday, as selectable items whose selected state mirrors the
 * view model's repeats set. Tapping a day toggles it in the view model and then redraws every item
 * so the new selection appears.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class ReminderRepeatAdapter(private val viewModel: AddReminderViewModel): RecyclerView.Adapter<ItemSelectHolder>() {

    private val dayOfWeeks = DayOfWeek.values()

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = dayOfWeeks[position].getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // A null repeats value counts as no days selected.
        holder.binding.textContent.isSelected = viewModel.repeats.value.orEmpty()
            .contains(dayOfWeeks[position])
    }

    override fun getItemCount(): Int {
        return dayOfWeeks.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {

        val itemSelectBinding =
            ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemSelectHolder(itemSelectBinding)

        // The day is looked up at click time, and a tap with no current position is ignored.
        itemSelectBinding.textContent.setOnClickListener { _ ->
            viewModel.toggleRepeats(dayOfWeeks.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
            notifyDataSetChanged()
        }

        return holder
    }
}
