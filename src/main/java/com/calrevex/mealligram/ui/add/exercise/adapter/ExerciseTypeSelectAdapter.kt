/*
 * Shows exercise types as multi-select rows backed by AddExerciseViewModel. Labels come from each
 * type's localized string resource. Tapping a row toggles that type in the view model, and then
 * the list is rebound to show the change.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class ExerciseTypeSelectAdapter (
    private val items: List<ExerciseType>,
    private val viewModel: AddExerciseViewModel)
    : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSelectHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        holder.binding.textContent.text = holder.binding.textContent.context.getText(items[position].localizedTextRes())
        // A row is highlighted while the view model's current types contain it; a null value
        // leaves every row unselected.
        holder.binding.textContent.isSelected = viewModel.types.value?.contains(items[position]) ?: false
        holder.binding.textContent.setOnClickListener {
            viewModel.toggleType(items[position])
            // Selection lives only in the view model, so this full rebind is what makes the new
            // state appear.
            notifyDataSetChanged()
        }
    }
}
