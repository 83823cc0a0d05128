/*
 * Displays a list of routine plans, one row per Plan, each with a title, a duration summary, an
 * optional condition, a category icon and a collapsible detail section of images, description and
 * articles. Assigning plans compares the old and new lists index by index and sends a notification
 * for each position that changed. The holder's expanded flag drives the arrow and the detail
 * panel. Binding fills a row and collapses it, and the arrow click toggles it only when the plan
 * has details.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.ItemProgramRoutineBinding
import kotlin.math.max
import kotlin.properties.Delegates

class ProgramRoutinesAdapter : RecyclerView.Adapter<ProgramRoutinesAdapter.PlanViewHolder>() {

    class PlanViewHolder(val binding: ItemProgramRoutineBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Setting the flag marks the arrow as selected and shows or hides the detail panel.
         */
        var isExpanded: Boolean by Delegates.observable(false) { _, _, new ->
            binding.arrow.isSelected = new
            binding.detail.root.isVisible = new
        }
    }

    // Only rows whose plan differs between the old and new list are refreshed
    var plans: List<Plan> by Delegates.observable(emptyList()) { _, old, new ->

        (0 until max(old.size, new.size)).forEach { i ->
            when {
                old.getOrNull(i) == null -> notifyItemInserted(i)
                // Removals always target new.size: shrinking from 5 to 3 sends two removals at
                // index 3, because each removal shifts the next old row down into that slot.
                new.getOrNull(i) == null -> notifyItemRemoved(new.size)
                old.getOrNull(i) != new.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {

        val b = ItemProgramRoutineBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PlanViewHolder(b).apply {

            b.arrow.setOnClickListener {

                // A holder with no adapter position yields -1, so getOrNull returns null and the
                // click is ignored.
                val p = plans.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                // Uses the same test as isHasDetails in binding, so rows without details never
                // expand.
                if (p.description.isNullOrBlank() && p.planImages.isNullOrEmpty() && p.planLinks.isNullOrEmpty())
                    return@setOnClickListener

                isExpanded = !isExpanded
            }
        }
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {

        fun getString(@StringRes resId: Int, vararg formatArgs: Any) = holder.binding.root.context.getString(resId, *formatArgs)

        val p = plans[position]

        with (p) {

            holder.binding.detail.button.isVisible = false

            holder.binding.autoCheck.isVisible = p.isAuto

            holder.binding.title.text = name

            // With days 7 and restDays 2 the text joins the period of 7 days, 5 performing days
            // and 2 off days.
            holder.binding.duration.text = if (restDays == 0)
                listOf(getString(R.string.periodDays, days), getString(R.string.everyday)).joinToString(" ・ ")
            else
                listOf(getString(R.string.periodDays, days), getString(R.string.performDays, days - restDays), getString(R.string.offDays, restDays)).joinToString(" ・ ")

            holder.binding.condition.text = condition
            holder.binding.condition.isVisible = !condition.isNullOrBlank()

            Glide.with(holder.binding.icon).load(category.toIconResId()).into(holder.binding.icon)

            val isHasDetails = !description.isNullOrBlank() || !planImages.isNullOrEmpty() || !planLinks.isNullOrEmpty()
            holder.binding.arrow.isVisible = isHasDetails
            // Recycled holders may still be expanded from an earlier row, so each bind collapses
            // them.
            holder.isExpanded = false
            holder.binding.detail.images.adapter = MissionImagesAdapter().apply {
                images = planImages
                missionName = name
            }

            holder.binding.detail.desc.text = description

            holder.binding.detail.articles.adapter = MissionArticlesAdapter().apply { articles = planLinks }
        }
    }

    override fun getItemCount() = plans.size
}
