/*
 * Binds a list of chart legend rows, each with a tinted colour swatch, a label and a value. The
 * Legend at each position is paired with the colour resource at the same position in colors.
 * Assigning either legends or colors triggers a full rebind. There must be no more legends than
 * colours, which is 16 by default.
 */
package com.calrevex.mealligram.ui.stats

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemChartLegendBinding
import kotlin.properties.Delegates

class ChartLegendAdapter : RecyclerView.Adapter<ChartLegendAdapter.ChartLegendViewHolder>() {
    /**
     * The observer ignores the old and new values, so even assigning an equal list redraws every
     * row.
     */
    var legends by Delegates.observable(listOf<Legend>()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * These are colour resource ids, resolved at bind time. Rows 0 to 4 get distinct colours, and
     * every later row is gray.
     */
    var colors by Delegates.observable(listOf(
        R.color.mint_300,
        R.color.green_300,
        R.color.orange_300,
        R.color.peach_300,
        R.color.pink_300,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500,
        R.color.gray_500
    )) { _, _, _ -> notifyDataSetChanged() }

    data class Legend(
        val label: String,
        val value: String
    )

    class ChartLegendViewHolder(val binding: ItemChartLegendBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartLegendViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the view itself.
         */
        return ChartLegendViewHolder(ItemChartLegendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: ChartLegendViewHolder, position: Int) {
        // Inside run, label and value refer to this Legend's properties.
        legends[position].run {
            // For example, position 2 is tinted with orange_300.
            holder.binding.color.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(
                holder.binding.root.context,
                colors[position]
            ))
            holder.binding.label.text = label
            holder.binding.value.text = value
        }
    }

    override fun getItemCount(): Int = legends.size
}
