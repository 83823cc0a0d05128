/*
 * Shows a mission's links as rows, each with a title and either a rounded thumbnail loaded by
 * Glide or a fallback icon. Assigning `links` sends RecyclerView one change notice per affected
 * index. Tapping a row opens its URL through `DeepLinkActivity` and logs a click event tagged with
 * `missionName`.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.data.model.plan.Mission
import com.calrevex.mealligram.databinding.ItemMissionLinksBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

class MissionLinksAdapter: RecyclerView.Adapter<MissionLinksAdapter.MissionLinkViewHolder>(), KoinComponent {
    private val logAnalyticsService: LogAnalyticsService by inject()

    // Notifies every position whose item differs between the old and the new list
    var links: List<Mission.Link> by Delegates.observable(emptyList()) { _, oldList, newList ->
        (0 until maxOf(oldList.size, newList.size)).forEach { idx ->
            when {
                // If the list grew, each new tail index is inserted; for example, going from 2 to
                // 4 items inserts at 2 and 3.
                oldList.getOrNull(idx) == null -> notifyItemInserted(idx)
                // Each removal targets `newList.size`, because the next old item shifts into that
                // slot; going from 5 to 3 items removes at 3 twice.
                newList.getOrNull(idx) == null -> notifyItemRemoved(newList.size)
                // Compares items by `equals`, so an equal item at the same index causes no rebind.
                oldList.getOrNull(idx) != newList.getOrNull(idx) -> notifyItemChanged(idx)
            }
        }
    }

    /**
     * Read when a row is tapped, so set it before clicks are expected.
     */
    var missionName: String = ""

    class MissionLinkViewHolder(val binding: ItemMissionLinksBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionLinkViewHolder {
        val holder = MissionLinkViewHolder(
            ItemMissionLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        /**
         * Set once per holder and resolves the position only at click time, so it stays right
         * after the holder is rebound.
         */
        holder.binding.root.setOnClickListener {
            // `getOrNull` absorbs `NO_POSITION` (-1) from a holder being removed, so that tap does
            // nothing.
            val url = links.getOrNull(holder.bindingAdapterPosition)?.url ?: return@setOnClickListener
            DeepLinkActivity.open(parent.context, url)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_MISSIONS_CONTENT,
                    mapOf(
                        LogParameter.TYPE to "link",
                        LogParameter.NAME to missionName,
                        LogParameter.LINK_URL to url
                    )
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: MissionLinkViewHolder, position: Int) {
        val link = links[position]
        // The icon and the thumbnail are never both shown: with no `thumbnailUrl`, the icon shows
        // and the thumbnail is hidden.
        holder.binding.icon.isVisible = link.thumbnailUrl == null
        holder.binding.thumbnail.isGone = link.thumbnailUrl == null
        // Runs even when `thumbnailUrl` is null, decoding at 70×40 dp with 4 dp corners.
        Glide.with(holder.binding.thumbnail)
            .load(link.thumbnailUrl)
            .override(
                dpToPx(holder.binding.root.context, 70),
                dpToPx(holder.binding.root.context, 40))
            .transform(RoundedCorners(dpToPx(holder.binding.root.context, 4)))
            .into(holder.binding.thumbnail)
        holder.binding.title.text = link.title
    }

    override fun getItemCount() = links.size
}
