/*
 * Shows the user's plans as RecyclerView rows, each with a title, a date range with its day count
 * and weekdays, a category icon, and a menu whose delete option hands the row's UserPlan to
 * onDelete. Assigning plans fires per-index notifications from the observable delegate.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which read the list by
 * position. The click listener is wired once per holder and looks the plan up at click time, so a
 * recycled holder acts on whatever row it currently shows.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.UserPlan
import com.calrevex.mealligram.databinding.ItemMyPlanBinding
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.OptionsBottomSheet
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates

/**
 * fragmentManager is used only to show the options sheet. onDelete runs when the sheet's delete
 * button is tapped; this adapter never removes the item from plans itself.
 */
class MyPlansAdapter(
    private val fragmentManager: FragmentManager,
    val onDelete: (UserPlan) -> Unit
) : RecyclerView.Adapter<MyPlansAdapter.PlanViewHolder>() {
    class PlanViewHolder(val binding: ItemMyPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Refresh only the rows whose item differs between the old and new list
    var plans: List<UserPlan> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        val maxSize = maxOf(oldValue.size, newValue.size)
        (0 until maxSize).forEach { i ->
            when {
                // An index past the end of the old list is a new row; e.g. going from 2 to 4 items
                // notifies inserts at 2 and 3.
                oldValue.getOrNull(i) == null -> notifyItemInserted(i)
                // An index past the end of the new list is a dropped row, and each one is reported
                // at newValue.size. Shrinking from 4 to 2 removes position 2 twice, taking out old
                // rows 2 and 3 in turn.
                newValue.getOrNull(i) == null -> notifyItemRemoved(newValue.size)
                // Indexes present in both lists are compared with equals, so only items that
                // differ are rebound.
                oldValue.getOrNull(i) != newValue.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemMyPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = PlanViewHolder(binding)

        binding.more.setOnClickListener {
            // When the holder has no adapter position, bindingAdapterPosition is -1, getOrNull
            // returns null and the click is ignored.
            val plan = plans.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            OptionsBottomSheet()
                .addButton(
                    parent.context.getString(R.string.doDelete)
                ) {
                    onDelete(plan)
                }.show(fragmentManager, OptionsBottomSheet.TAG)
        }

        return holder

    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]

        holder.binding.autoCheck.visibility =
            if (plan.planInfo.isAuto) View.VISIBLE else View.GONE

        holder.binding.title.text = when (plan.planInfo.planType) {
            Plan.Type.course -> {
                // Course plans get a suffix: a before-start label until startDate, then a day
                // number. toDays truncates and the +1 makes the start day day 1, so 36 hours in
                // shows day 2.
                if (Instant.now().isBefore(plan.startDate.toInstant())) {
                    "${plan.planInfo.name} (${holder.binding.root.context.getString(R.string.beforeStart)})"
                } else {
                    "${plan.planInfo.name} (${
                        holder.binding.root.context.getString(
                            R.string.dayN,
                            Duration.between(
                                plan.startDate.toInstant(),
                                Instant.now()
                            ).toDays() + 1
                        )
                    })"
                }
            }

            else -> {
                plan.planInfo.name
            }
        }
        holder.binding.title.requestLayout()

        // The day count is inclusive: a start and end six days apart show as "03.01-03.07 (7"
        // followed by the days string.
        val formatter = DateTimeFormatter.ofPattern("MM.dd")
        holder.binding.duration.text =
            "${formatter.format(plan.startDate.toLocalDate())}-${formatter.format(plan.endDate.toLocalDate())} (${
                Duration.between(
                    plan.startDate.toInstant(),
                    plan.endDate.toInstant()
                ).toDays() + 1
            }${holder.binding.root.context.getString(R.string.days)}), " + when {
                // All seven days collapse to the everyday label and exactly Monday to Friday to
                // the weekday label. Any other set lists each day's abbreviation in weekDays
                // order, joined by " ・ ".
                plan.weekDays.size == 7 -> holder.binding.root.context.getString(R.string.everyday)
                plan.weekDays.containsAll(
                    listOf(
                        DayOfWeek.MON,
                        DayOfWeek.TUE,
                        DayOfWeek.WED,
                        DayOfWeek.THU,
                        DayOfWeek.FRI
                    )
                ) && plan.weekDays.size == 5 -> holder.binding.root.context.getString(R.string.weekday)

                else -> plan.weekDays.map { holder.binding.root.context.getString(it.toAbbreviationResId()) }
                    .joinToString(separator = " ・ ")
            }

        // The icon is a drawable resource chosen by category. Glide.with(view) ties the load to
        // that view, and loading into a recycled view replaces its earlier request.
        Glide.with(holder.binding.icon)
            .load(
                plan.planInfo.category.toIconResId()
            )
            .into(holder.binding.icon)
    }


    override fun getItemCount(): Int = plans.size
}
