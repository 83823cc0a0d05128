/*
 * Shows plans as cards and opens a detail screen for the one that is tapped. Assigning `plans`
 * sends per-position notifications instead of refreshing the whole list. Each view holder gets its
 * click listener once, in onCreateViewHolder, and looks up its plan by the holder's position at
 * tap time. This keeps recycled holders opening the plan they currently show. onBindViewHolder
 * fills the card with an auto badge, the name, a description built from day counts and the
 * category icon.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.ItemMarketPlanBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

class MarketCourseAdapter : RecyclerView.Adapter<MarketCourseAdapter.CourseViewHolder>(), KoinComponent {

    private val logAnalyticsService : LogAnalyticsService by inject()

    // Only positions whose item differs between the old and new list are refreshed
    var plans: List<Plan> by Delegates.observable(emptyList()) { _, old, new ->
        for (i in 0 until maxOf(old.size, new.size)) {
            // getOrNull yields null past the end of the shorter list, so those positions are
            // inserted or removed. Growing from 3 to 5 items inserts positions 3 and 4.
            when {
                old.getOrNull(i) == null -> notifyItemInserted(i)
                new.getOrNull(i) == null -> notifyItemRemoved(new.size)
                old.getOrNull(i) != new.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = ItemMarketPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CourseViewHolder(binding)
        binding.root.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION (-1) while an item is being removed, and
            // getOrNull turns that into null, so the tap is ignored.
            val selectedCourse = plans.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            val intent = CourseDetailActivity.getIntent(parent.context, selectedCourse)
            parent.context.startActivity(intent)
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_COURSE, mapOf(
                LogParameter.NAME to selectedCourse.name,
                LogParameter.ID to selectedCourse.planId
            )))
        }
        return holder
    }

    /**
     * The spread operator passes args as getString's varargs instead of as one array argument.
     */
    private fun CourseViewHolder.formatString(resId: Int, vararg args: Any) =
        binding.root.context.getString(
            resId,
            *args
        )

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = plans[position]
        with(holder.binding) {
            // Both branches are set because holders are recycled, and GONE removes the badge's
            // space from the layout.
            autoCheck.visibility =
                if (course.isAuto) View.VISIBLE
                else View.GONE
            title.text = course.name
            // For example, days 7 with restDays 2 gives the period (7), perform days (5) and off
            // days (2), joined by " ・ ". With restDays 0, only the period and the everyday text
            // are shown.
            if (course.restDays == 0)
                desc.text = listOf(
                    holder.formatString(R.string.periodDays, course.days),
                    holder.formatString(R.string.everyday)
                )
                    .joinToString(" ・ ")
            else {
                desc.text = listOf(
                    holder.formatString(R.string.periodDays, course.days),
                    holder.formatString(R.string.performDays, course.days - course.restDays),
                    holder.formatString(R.string.offDays, course.restDays)
                ).joinToString(" ・ ")
            }
            // Glide's into() replaces any earlier load on this recycled ImageView.
            Glide.with(icon).load(course.category.toIconResId()).into(icon)
        }
    }

    override fun getItemCount() = plans.size

    class CourseViewHolder(val binding: ItemMarketPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

}
