/*
 * Shows text notices one per row, writing the string at each position into that row's notice view.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemSurvivalNoticeBinding

/**
 * `notices` is a public var, but reassigning it does not notify the adapter. The caller must call
 * a notify method afterwards for the list to redraw.
 */
class SurvivalNoticeAdapter(
    var notices: List<String>
): RecyclerView.Adapter<SurvivalNoticeAdapter.SurvivalNoticeViewHolder>() {
    class SurvivalNoticeViewHolder(
        val binding: ItemSurvivalNoticeBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): SurvivalNoticeViewHolder =
        SurvivalNoticeViewHolder(
            ItemSurvivalNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: SurvivalNoticeViewHolder, 
        position: Int
    ) {
        holder.binding.notice.text = notices[position]
    }

    override fun getItemCount(): Int = notices.size
}
