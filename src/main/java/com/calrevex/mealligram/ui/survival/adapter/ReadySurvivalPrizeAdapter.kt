/*
 * Shows a survival's prizes as a row of small circular images. Setting prizes replaces the list
 * and refreshes every item, and each bind loads one prize image into its view.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ItemSurvivalIntroductionPrizeBinding
import com.calrevex.mealligram.extension.dpToPx

class ReadySurvivalPrizeAdapter() : RecyclerView.Adapter<ReadySurvivalPrizeAdapter.ReadySurvivalPrizeViewHolder>() {
    var prizes: List<Survival.Prize> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ReadySurvivalPrizeViewHolder(val binding: ItemSurvivalIntroductionPrizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadySurvivalPrizeViewHolder {
        val binding = ItemSurvivalIntroductionPrizeBinding.inflate(LayoutInflater.from(parent.context))

        return ReadySurvivalPrizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReadySurvivalPrizeViewHolder, position: Int) {
        // position indexes prizes directly, so the list must only change through the setter, which
        // keeps the item count in step.
        val item = prizes[position]

        // override with a single value requests a 40 dp square image, which circleCrop then cuts
        // to a circle.
        Glide.with(holder.binding.image)
            .load(item.image)
            .override(holder.itemView.context.dpToPx(40))
            .circleCrop()
            .into(holder.binding.image)
    }

    override fun getItemCount(): Int {
        return prizes.size
    }
}
