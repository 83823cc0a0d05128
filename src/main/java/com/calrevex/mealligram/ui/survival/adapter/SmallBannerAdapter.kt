/*
 * Displays promotional banner images. On tap it records an analytics event, then opens the
 * banner's link through DeepLinkActivity. logId is sent as the event origin for every click from
 * this list. The analytics service comes from Koin and is resolved the first time it is used.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ItemSurvivalBannerBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.core.KoinComponent
import org.koin.core.inject

class SmallBannerAdapter(
    private val logId: String
) : RecyclerView.Adapter<SmallBannerAdapter.SmallBannerViewHolder>(),
    KoinComponent {

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Setting banners replaces the list and refreshes every row.
     */
    var banners: List<Survival.Banner> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SmallBannerViewHolder(val binding: ItemSurvivalBannerBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallBannerViewHolder {
        val binding = ItemSurvivalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SmallBannerViewHolder(binding).apply {
            // The tap resolves its banner from the holder's current position; with no position,
            // getOrNull returns null and neither the log nor the navigation happens.
            binding.root.setOnClickListener {
                val bannerItem = banners.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                // The event is logged before the link opens, with the banner id under TITLE and
                // its link under LINK_URL.
                logAnalyticsService.log(
                    ActionLog(
                        action = ActionLog.ActionType.BANNER_CLICKED,
                        parameters = mapOf(
                            LogParameter.ORIGIN to logId,
                            LogParameter.TITLE to bannerItem.id,
                            LogParameter.LINK_URL to bannerItem.link
                        )
                    )
                )
                DeepLinkActivity.open(it.context, banners[bindingAdapterPosition].link)
            }
        }
    }

    /**
     * Only the image is bound here; the click behaviour was set up once when the holder was
     * created.
     */
    override fun onBindViewHolder(holder: SmallBannerViewHolder, position: Int) {
        val banner = banners[position]

        Glide.with(holder.itemView)
            .load(banner.image)
            .into(holder.binding.banner)
    }

    override fun getItemCount(): Int {
        return banners.size
    }
}
