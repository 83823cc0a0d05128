/*
 * Holds the ItemDayListMealBinding row, so adapters reach its views directly.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemDayListMealBinding

class MealViewHolder(val binding: ItemDayListMealBinding) : RecyclerView.ViewHolder(binding.root)
