/*
 * Shows exercise intensity choices as single-select rows backed by AddExerciseViewModel. Each
 * row's label comes from that intensity's localized string resource. A row is marked selected only
 * when it equals the view model's current intensity.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class ExerciseIntensitySelectAdapter(private val items: List<ExerciseIntensity>, private val viewModel: AddExerciseViewModel) :
    RecyclerView.Adapter<ItemSelectHolder>() {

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
        // A null intensity matches no row, so nothing is selected.
        holder.binding.textContent.isSelected = viewModel.intensity.value == items[position]
        holder.binding.textContent.setOnClickListener {
            viewModel.setIntensity(items[position])
            // Every row is rebound so that the previously selected row loses its highlight.
            notifyDataSetChanged()
        }
    }
}
