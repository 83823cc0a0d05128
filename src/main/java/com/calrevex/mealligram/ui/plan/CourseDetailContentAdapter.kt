/*
 * Shows one row for each `Mission` in the given list, labelled with its day number. Rest missions
 * show the rest view and hide the images, links and description. Other missions hand their images
 * and links to nested adapters. Each holder creates those adapters once and attaches them in
 * `onCreateViewHolder`, and binding only replaces their data.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Mission
import com.calrevex.mealligram.databinding.ItemCourseDetailContentBinding

class CourseDetailContentAdapter(
    val missions: List<Mission>
) : RecyclerView.Adapter<CourseDetailContentAdapter.CourseDetailContentViewHolder>() {

    class CourseDetailContentViewHolder(
        val binding: ItemCourseDetailContentBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so a recycled row reuses the same nested adapters instead of creating
         * new ones on every bind.
         */
        val imagesAdapter = MissionImagesAdapter()
        val linksAdapter = MissionLinksAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseDetailContentViewHolder {
        val binding = ItemCourseDetailContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CourseDetailContentViewHolder(binding).apply {
            binding.contents.adapter = imagesAdapter
            binding.links.adapter = linksAdapter
        }
    }

    override fun onBindViewHolder(holder: CourseDetailContentViewHolder, position: Int) {
        val mission = missions[position]

        // Numbering starts at 1 from the list position, so the third item shows day 3, wrapped in
        // parentheses.
        holder.binding.day.text = "(${holder.binding.root.context.getString(R.string.dayNumber, position + 1)})"
        // Every visibility is set on each bind, because a recycled holder may still show the views
        // of a row of the other kind.
        holder.binding.rest.root.visibility = if (mission.isRest) View.VISIBLE else View.GONE
        holder.binding.contents.visibility = if (mission.isRest) View.GONE else View.VISIBLE
        holder.binding.links.visibility = if (mission.isRest) View.GONE else View.VISIBLE
        holder.binding.desc.visibility = if (mission.isRest) View.GONE else View.VISIBLE
        // A rest row returns here without touching the nested adapters, so they keep the previous
        // mission's data, but it stays hidden.
        if (mission.isRest) return

        // 기본 미션
        holder.imagesAdapter.images = mission.missionImages
        holder.imagesAdapter.missionName = mission.name
        holder.binding.desc.text = mission.description
        // Overrides the VISIBLE set above when the description is null or blank.
        holder.binding.desc.visibility =
            if (mission.description.isNullOrBlank()) View.GONE else View.VISIBLE

        holder.linksAdapter.links = mission.missionLinks
    }

    override fun getItemCount() = missions.size
}
