/*
 * Renders a list of integers as a row of graph cells. Each cell's graph view is tinted by the sign
 * of its value, and an emphasis view can be shown on at most one cell. Assigning `data` redraws
 * every item. Changing `emphasisIndex` rebinds only the old and new emphasized positions, so the
 * marker moves without a full refresh.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemSurvivalGraphBinding

class SurvivalGraphAdapter: RecyclerView.Adapter<SurvivalGraphAdapter.SurvivalGraphViewHolder>() {
    /**
     * Assigning a new list calls notifyDataSetChanged, so the item count and every tint are
     * recomputed from the new values.
     */
    var data: List<Int> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Position of the single emphasized item, or null for none. The setter notifies both the
     * previous and the new position, so the old marker is hidden and the new one shown. For
     * example, moving from 3 to 5 rebinds items 3 and 5 only.
     */
    var emphasisIndex: Int? = null
        set(value) {
            val previous = field
            field = value
            previous?.let {
                notifyItemChanged(it)
            }
            value?.let {
                notifyItemChanged(it)
            }
        }

    class SurvivalGraphViewHolder(
        val binding: ItemSurvivalGraphBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): SurvivalGraphViewHolder =
        SurvivalGraphViewHolder(
            ItemSurvivalGraphBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: SurvivalGraphViewHolder, 
        position: Int
    ) {
        /**
         * Exactly one branch matches, since an Int is positive, zero or negative. The tint is set
         * on every bind so a reused holder never keeps a stale color.
         */
        when {
            data[position] > 0 -> holder.binding.graph.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#5667fb")
            )
            data[position] == 0 -> holder.binding.graph.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(holder.itemView.context, R.color.gray_200)
            )
            data[position] < 0 -> holder.binding.graph.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#ff8392")
            )
        }

        /**
         * Visibility is set both ways because holders are reused. A null emphasisIndex hides the
         * marker on every item.
         */
        holder.binding.emphasis.visibility = if (emphasisIndex == null || position != emphasisIndex) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun getItemCount(): Int = data.size
}
