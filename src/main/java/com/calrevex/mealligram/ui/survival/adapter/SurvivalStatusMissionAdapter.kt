/*
 * Displays status missions, each row showing a title and a description whose text color and
 * right-hand icon come from resource ids held in the mission. SurvivalStatusMission is the row
 * model. Callers build these and assign the whole list to `missions`, which triggers a full
 * redraw.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSurvivalStatusMissionBinding
import com.calrevex.mealligram.extension.setTextColorRes

class SurvivalStatusMissionAdapter: RecyclerView.Adapter<SurvivalStatusMissionAdapter.SurvivalStatusMissionViewHolder>() {
    /**
     * Assignment replaces the list and rebinds every row through notifyDataSetChanged.
     */
    var missions: List<SurvivalStatusMission> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SurvivalStatusMissionViewHolder(val binding: ItemSurvivalStatusMissionBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): SurvivalStatusMissionViewHolder =
        SurvivalStatusMissionViewHolder(
            ItemSurvivalStatusMissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: SurvivalStatusMissionViewHolder, 
        position: Int
    ) {
        missions[position].let {
            holder.binding.title.text = it.title
            holder.binding.description.text = it.description
            // The color is applied on every bind, so a reused row takes the current mission's
            // color rather than the previous one's.
            holder.binding.description.setTextColorRes(it.descriptionColor)
            // The drawable goes only in the right slot, at its intrinsic size. A null
            // descriptionDrawable passes null, clearing any icon left from a previous binding.
            holder.binding.description.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                it.descriptionDrawable?.let {
                    ContextCompat.getDrawable(holder.itemView.context, it)
                },
                null
            )
        }
    }

    override fun getItemCount(): Int = missions.size

    /**
     * Color and drawable are resource ids, not resolved values, and are resolved against the row's
     * context at bind time. A null descriptionDrawable means the description has no icon.
     */
    data class SurvivalStatusMission(
        val title: String,
        val description: String,
        @ColorRes val descriptionColor: Int,
        @DrawableRes val descriptionDrawable: Int?
    )
}
