/*
 * Lists every Meal.MealAmount value as a selectable row in declaration order and highlights the
 * one tapped last. A tap reports the amount through onSetAmount and stores it in selected, whose
 * setter rebinds all rows so only the matching row is marked selected.
 */
package com.calrevex.mealligram.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class OnboardingMealAmountAdapter(val onSetAmount: (Meal.MealAmount) -> Unit) : RecyclerView.Adapter<ItemSelectHolder>() {
    private val types = Meal.MealAmount.values()
    /**
     * Null until the first tap, so no row starts highlighted.
     */
    private var selected: Meal.MealAmount? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder =
            ItemSelectHolder(ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                binding.textContent.setOnClickListener {
                    // bindingAdapterPosition can be NO_POSITION (-1) while the holder is detached
                    // or being rebound; getOrNull then gives null and the tap is ignored.
                    onSetAmount(types.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener)
                    selected = types[bindingAdapterPosition]
                }
            }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        val type = types[position]
        holder.binding.textContent.text = holder.binding.root.context.getString(type.stringResId)
        holder.binding.textContent.isSelected = selected == type
    }

    override fun getItemCount(): Int = types.size
}
