/*
 * Shows a list of plans as expandable cards in a RecyclerView. Assigning plans compares the old
 * and new lists by position and sends insert, remove or change notifications. Binding fills each
 * card with the plan's name, duration text, an optional condition, a category icon and a nested
 * list of missions. Each holder keeps its own expanded flag, which its arrow toggles and each bind
 * resets to collapsed.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.ItemProgramCourseBinding
import kotlin.properties.Delegates

class ProgramCoursesAdapter : RecyclerView.Adapter<ProgramCoursesAdapter.PlanViewHolder>() {
    class PlanViewHolder(val binding: ItemProgramCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The callback runs on every assignment, even to the same value, so setting false in
         * onBindViewHolder always resets the arrow, detail and divider of a recycled holder.
         */
        var isExpanded: Boolean by Delegates.observable(false) { _, _, isExpanded ->
            binding.arrow.isSelected = isExpanded
            binding.detail.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.divider.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
    }

    /**
     * Compares by position up to the longer list. getOrNull gives null past a list's end, so any
     * position that only one list has is inserted or removed. Only differing positions are
     * refreshed.
     */
    var plans: List<Plan> by Delegates.observable(emptyList()) { _, oldList, newList ->
        val maxSize = maxOf(oldList.size, newList.size)
        for (i in 0..<maxSize) when {
            oldList.getOrNull(i) == null -> notifyItemInserted(i)
            // A removal is always reported at index newList.size: with 5 old and 3 new plans, i =
            // 3 and i = 4 both remove at 3, as each removal shifts the next extra item down to
            // that index.
            newList.getOrNull(i) == null -> notifyItemRemoved(newList.size)
            oldList.getOrNull(i) != newList.getOrNull(i) -> notifyItemChanged(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder =
        PlanViewHolder(ItemProgramCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            .also { holder -> holder.binding.arrow.setOnClickListener {
                holder.isExpanded = !holder.isExpanded
            } }

    private fun PlanViewHolder.getString(resId: Int, vararg formatArgs: Any) =
        binding.root.context.getString(resId, *formatArgs)

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.autoCheck.visibility = if (plan.isAuto) View.VISIBLE else View.GONE
        holder.binding.title.text = plan.name
        // With restDays 0 the text is the period and everyday; otherwise it is the period,
        // performing days and off days, so days 7 and restDays 2 give 7, 5 and 2.
        val duration = if (plan.restDays == 0) listOf(holder.getString(R.string.periodDays, plan.days),
            holder.getString(R.string.everyday),
        ) else listOf(holder.getString(R.string.periodDays, plan.days),
            holder.getString(R.string.performDays, plan.days - plan.restDays),
            holder.getString(R.string.offDays, plan.restDays),
        )
        holder.binding.duration.text = duration.joinToString(" ・ ")
        holder.binding.condition.text = plan.condition
        holder.binding.condition.visibility = if (plan.condition.isNullOrBlank()) View.GONE else View.VISIBLE
        Glide.with(holder.binding.icon).load(plan.category.toIconResId()).into(holder.binding.icon)
        // A new nested adapter is built from the plan's missions on each bind.
        holder.binding.detail.adapter = CourseDetailContentAdapter(plan.missions)
        holder.isExpanded = false
    }

    override fun getItemCount(): Int = plans.size
}
