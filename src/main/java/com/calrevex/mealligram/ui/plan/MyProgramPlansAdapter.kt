/*
 * Shows plans in a RecyclerView, with one inflated row for each plan. Assigning plans compares the
 * new list with the old one and sends change notifications for each position. onBindViewHolder
 * then reads plans by position to fill the row's auto marker, name, optional condition, duration
 * summary and category icon.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.ItemMyProgramPlanBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.properties.Delegates

class MyProgramPlansAdapter :
    RecyclerView.Adapter<MyProgramPlansAdapter.PlanViewHolder>() {

    /**
     * Changes are found by position: each index up to the longer list's size is compared with
     * equals, and only indices whose element differs are rebound. Indices past one list's end are
     * inserted or removed.
     */
    var plans: List<Plan> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        (0 until max(oldValue.size, newValue.size)).forEach { i ->
            when {
                oldValue.getOrNull(i) == null -> notifyItemInserted(i)
                // Removal is reported at position newValue.size for every index past the new end.
                // Each removal shifts the later rows up, so the next row to remove sits in that
                // same slot. For example, shrinking 5 items to 3 reports removal at position 3
                // twice.
                newValue.getOrNull(i) == null -> notifyItemRemoved(newValue.size)
                oldValue.getOrNull(i) != newValue.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemMyProgramPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        with (holder.binding) {
            // The auto marker is shown only for plans whose isAuto is true.
            autoCheck.isVisible = plan.isAuto
            title.text = plan.name
            condition.text = plan.condition
            // The condition is hidden when it is null, empty or only whitespace, so a blank
            // condition takes no space in the row.
            condition.isVisible = plan.condition?.isNotBlank() == true

            // With no rest days the summary has two parts: the period and the everyday label.
            // Otherwise it has three parts, and the performing days are days minus restDays. For
            // example, days 7 and restDays 2 give 7, 5 and 2.
            if (plan.restDays == 0) {
                duration.text = listOf(
                    getString(holder, R.string.periodDays, plan.days),
                    getString(holder, R.string.everyday),
                ).joinToString(" \u30fb ")
            } else {
                duration.text = listOf(
                    getString(holder, R.string.periodDays, plan.days),
                    getString(holder, R.string.performDays, plan.days - plan.restDays),
                    getString(holder, R.string.offDays, plan.restDays),
                ).joinToString(" \u30fb ")
            }

            // The request is tied to the icon view, so when a recycled row is rebound its earlier
            // image load is replaced.
            Glide
                .with(icon)
                .load(plan.category.toIconResId())
                .into(icon)
        }
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    /**
     * The format arguments are spread into the row context's getString, so the resource's
     * placeholders are filled in order.
     */
    private fun getString(holder: PlanViewHolder, @StringRes resId: Int, vararg formatArgs: Any): String {
        return holder.binding.root.context.getString(resId, *formatArgs)
    }

    class PlanViewHolder(val binding: ItemMyProgramPlanBinding) : RecyclerView.ViewHolder(binding.root)
}
