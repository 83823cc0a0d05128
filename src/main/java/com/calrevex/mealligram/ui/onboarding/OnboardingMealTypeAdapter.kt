/*
 * Lists the major meal types from MealType.majorCases for onboarding selection, with the same
 * click flow as the snack adapter: the type is reported through onSetType, stored as selected, and
 * all rows are refreshed so only the match is marked. The Snack entry gets the snackAndDrink label
 * instead of its localized name and a trailing fold icon.
 */
package com.calrevex.mealligram.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class OnboardingMealTypeAdapter(val onSetType: (MealType) -> Unit) :
    RecyclerView.Adapter<ItemSelectHolder>() {
    private val types = MealType.majorCases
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
            // A click on a holder without a valid position is dropped by getOrNull before anything
            // is reported or selected.
            onSetType(types.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
            setSelected(types[holder.bindingAdapterPosition])
        }

        return holder
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        val type = types[position]
        holder.binding.textContent.text =
            when (type) {
                // Snack alone uses a fixed combined label; every other type shows its
                // localizedTextRes text.
                MealType.Snack -> holder.itemView.context.getString(R.string.snackAndDrink)
                else -> holder.itemView.context.getString(type.localizedTextRes())
            }
        holder.binding.textContent.isSelected = selected == type
        // Drawables are set on every bind, with 0 for no icon, so a recycled holder that showed
        // Snack does not keep the fold icon on another type.
        holder.binding.textContent.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (type == MealType.Snack) R.drawable.icon_fold else 0,
            0
        )
    }

    override fun getItemCount(): Int {
        return types.size
    }
}
