/*
 * An item animator that reports every updated ViewHolder as reusable, so a changed row animates
 * within its existing holder.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class MissionItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
}
