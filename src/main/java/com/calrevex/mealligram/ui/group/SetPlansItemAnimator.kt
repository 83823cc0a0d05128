/*
 * Item animator that lets RecyclerView reuse the same view holder when an item changes, instead of
 * creating a second holder for a crossfade.
 */
package com.calrevex.mealligram.ui.group

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class SetPlansItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
}
