/*
 * Binds survival sections into rows. Only the first row shows a header made of the title, an
 * optional subtitle and a gap. Every row may show a nested image list and an action button. The
 * button's click handler is attached once per holder, looks up the section by the holder's current
 * position at click time, and launches DeepLinkActivity with that section's link as the intent
 * data.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ItemSurvivalSectionBinding
import com.calrevex.mealligram.ui.DeepLinkActivity

class SurvivalSectionAdapter(
    var sections: List<Survival.Section>
): RecyclerView.Adapter<SurvivalSectionAdapter.SurvivalRuleViewHolder>() {
    class SurvivalRuleViewHolder(
        val binding: ItemSurvivalSectionBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): SurvivalRuleViewHolder {
        val holder = SurvivalRuleViewHolder(
            ItemSurvivalSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        holder.binding.button.setOnClickListener {
            // The position is read at click time rather than captured at creation, so the click
            // matches the section the holder currently shows. NO_POSITION means the holder is not
            // bound to an item, so the click is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            parent.context.startActivity(
                Intent(
                    parent.context,
                    DeepLinkActivity::class.java
                ).apply {
                    data = sections[position].link?.let {
                        Uri.parse(if (it.startsWith("/")) "mealligram:/$it" else it)
                    }
                }
            )
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: SurvivalRuleViewHolder,
        position: Int
    ) {
        val section = sections[position]

        holder.binding.title.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // For row 0 this VISIBLE is refined below depending on whether a subtitle exists. For
        // other rows GONE stands.
        holder.binding.subtitle.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.binding.gap.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Header text is written only for row 0. Other rows hide these views, so stale text left
        // from an earlier bind is not seen.
        if (position == 0) {
            holder.binding.title.text = section.title
            holder.binding.subtitle.visibility = if (section.subtitle != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.subtitle.text = section.subtitle
        }

        holder.binding.images.visibility = if (section.imageUrls.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The nested list keeps its adapter across binds. The first bind creates it, and later
        // binds swap in this section's URLs and force a full refresh. Any other adapter type is
        // left untouched.
        when (val adapter = holder.binding.images.adapter) {
            null -> holder.binding.images.adapter = 
                SurvivalSectionImageAdapter(section.imageUrls)
            is SurvivalSectionImageAdapter -> {
                adapter.images = section.imageUrls
                adapter.notifyDataSetChanged()
            }
        }
        
        holder.binding.button.visibility = if (section.buttonTitle == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.button.text = section.buttonTitle

        // Marking the holder not recyclable keeps RecyclerView from reusing it for another
        // section, so each holder keeps the nested adapter and state of the section it was bound
        // to.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int = sections.size
}
