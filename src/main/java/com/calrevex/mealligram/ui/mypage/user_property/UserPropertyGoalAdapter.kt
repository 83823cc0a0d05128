/*
 * Lists GroupGoal options as selectable rows whose highlight mirrors viewModel.goals. A tap passes
 * the tapped goal to viewModel.toggleGoals and then rebinds every row, so each row's highlight is
 * read again from goals.
 */
package com.calrevex.mealligram.ui.mypage.user_property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder
import com.calrevex.mealligram.ui.group.GroupGoal

class UserPropertyGoalAdapter(
    private val items: ArrayList<GroupGoal>,
    private val viewModel: UserPropertyViewModel
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemSelectHolder(binding)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // When bindingAdapterPosition is NO_POSITION (-1), for instance while the row is being
            // removed, getOrNull gives null, so toggleGoals is called with null instead of the
            // lookup throwing.
            viewModel.toggleGoals(items.getOrNull(position))
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text =
            items[position].emoji() + " " + holder.binding.textContent.context.getText(items[position].localizedTextRes)
        // A row is selected only when goals holds a non-null list containing this goal, so a null
        // goals value leaves every row unselected.
        holder.binding.textContent.isSelected = viewModel.goals.value?.contains(items.getOrNull(position)) == true
    }

    override fun getItemCount() = items.size

}
