/*
 * Lists the snack meal types from MealType.snackCases as selectable items during onboarding and
 * marks the one picked. A click reports the type at the holder's current position through
 * onSetType, then records it as selected and refreshes every row so only the matching item has
 * isSelected set.
 */
package com.calrevex.mealligram.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class OnboardingMealSnackTypeAdapter(val onSetType: (MealType) -> Unit) :
    RecyclerView.Adapter<ItemSelectHolder>() {
    private val types = MealType.snackCases
    /**
     * Null until the first click, so no item starts out selected.
     */
    private var selected: MealType? = null

    private fun setSelected(value: MealType) {
        selected = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val holder = ItemSelectHolder(
            ItemSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.binding.textContent.setOnClickListener {
            // A holder without a valid position yields null and the click does nothing; otherwise
            // the same position is read again for setSelected.
            onSetType(types.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
            setSelected(types[holder.bindingAdapterPosition])
        }

        return holder
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        val type = types[position]
        holder.binding.textContent.text = holder.itemView.context.getString(types[position].localizedTextRes())
        holder.binding.textContent.isSelected = selected == type
    }

    override fun getItemCount(): Int {
        return types.size
    }
}
