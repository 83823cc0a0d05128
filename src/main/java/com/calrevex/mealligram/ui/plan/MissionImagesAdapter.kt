/*
 * Shows image URLs loaded with Glide; a tap logs a mission-content click event carrying
 * missionName, then opens that image in ImageExpansionActivity. Assigning images sets the item
 * count and posts per-index notifications. missionName is read only when a click happens, so it
 * needs to be assigned before users tap.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.databinding.ItemMissionImageBinding
import com.calrevex.mealligram.ui.ImageExpansionActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

class MissionImagesAdapter : RecyclerView.Adapter<MissionImagesAdapter.MissionImageViewHolder>(), KoinComponent {

    /**
     * Resolved lazily through KoinComponent, so the service is looked up on the first click log,
     * not when the adapter is built.
     */
    private val logAnalyticsService by inject<LogAnalyticsService>()

    /**
     * Diffs index by index over the longer list; an index past one list's end reads as null and
     * is inserted or removed.
     */
    var images: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        val max = maxOf(old.size, new.size)
        // Example: growing from 1 image to 3 posts inserts at 1 and 2, and a change at 0 only if
        // the first URL differs.
        repeat(max) {
            when {
                old.getOrNull(it) == null -> notifyItemInserted(it)
                new.getOrNull(it) == null -> notifyItemRemoved(new.size)
                old.getOrNull(it) != new.getOrNull(it) -> notifyItemChanged(it)
            }
        }
    }

    /**
     * Sent as the NAME parameter of each click log and read at click time, so a later assignment
     * applies to rows already bound.
     */
    var missionName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionImageViewHolder {
        val holder = MissionImageViewHolder(ItemMissionImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener {
            // The position is read at click time because holders are recycled; a holder with no
            // position ends the click without logging or navigating.
            val image = images.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_MISSIONS_CONTENT, mapOf(
                LogParameter.TYPE to "image",
                LogParameter.NAME to missionName
            )))
            // The log call runs before the activity starts, so the click is recorded even if
            // startActivity throws.
            parent.context.startActivity(ImageExpansionActivity.getIntent(parent.context, image))
        }

        return holder
    }

    /**
     * Only the URL is bound; loading into the same ImageView replaces any earlier Glide request
     * left by a recycled holder.
     */
    override fun onBindViewHolder(holder: MissionImageViewHolder, position: Int) {
        Glide.with(holder.binding.image)
            .load(images[position])
            .into(holder.binding.image)
    }

    override fun getItemCount(): Int = images.size

    class MissionImageViewHolder(val binding: ItemMissionImageBinding) : RecyclerView.ViewHolder(binding.root)

}
