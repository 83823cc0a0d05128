/*
 * Shows plan links as rows with a title and a thumbnail, and opens a tapped link's URL through
 * DeepLinkActivity. Assigning articles posts per-index notifications from its observer, and
 * RecyclerView then calls onBindViewHolder to fill each row from the current list.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.ItemMissionArticleBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import kotlin.properties.Delegates

class MissionArticlesAdapter : RecyclerView.Adapter<MissionArticlesAdapter.MissionArticleViewHolder>() {

    /**
     * Diffs index by index over the longer list; an index past one list's end reads as null and
     * is inserted or removed.
     */
    var articles: List<Plan.Link> by Delegates.observable(emptyList()) { _, old, new ->
        val max = maxOf(old.size, new.size)
        // Example: going from 3 items to 1 leaves index 0 to the equality check, then indices 1
        // and 2 each post a removal at position 1.
        repeat(max) {
            when {
                old.getOrNull(it) == null -> notifyItemInserted(it)
                new.getOrNull(it) == null -> notifyItemRemoved(new.size)
                old.getOrNull(it) != new.getOrNull(it) -> notifyItemChanged(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionArticleViewHolder {
        val holder = MissionArticleViewHolder(ItemMissionArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener {
            // The position is read at click time because holders are reused; getOrNull ends the
            // click when the holder has no position (NO_POSITION, -1) or the link has no url.
            articles.getOrNull(holder.bindingAdapterPosition)?.url?.let {
                DeepLinkActivity.open(parent.context, it)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: MissionArticleViewHolder, position: Int) {
        val link = articles[position]
        holder.binding.title.text = link.title
        // A null or blank thumbnailUrl falls back to the bundled link icon, and the image is sized
        // to 70 by 40 dp converted to pixels.
        Glide.with(holder.binding.thumbnail)
            .load(if (link.thumbnailUrl.isNullOrBlank()) R.drawable.icon_link_24 else link.thumbnailUrl)
            .override(holder.binding.root.context.dpToPx(70), holder.binding.root.context.dpToPx(40))
            .into(holder.binding.thumbnail)
    }

    override fun getItemCount(): Int = articles.size

    class MissionArticleViewHolder(val binding: ItemMissionArticleBinding) : RecyclerView.ViewHolder(binding.root)

}
