/*
 * Adapter for the banner list. Each row loads its banner image with Glide, and tapping a row opens
 * DeepLinkActivity with the banner's pageUrl as the intent data. Assigning a new list redraws
 * every row.
 */
package com.calrevex.mealligram.ui.mypage.settings

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.databinding.ItemBannerImageBinding
import com.calrevex.mealligram.ui.DeepLinkActivity

class BannersAdapter : RecyclerView.Adapter<BannersAdapter.BannerImageViewHolder>() {

    var banners: List<Banner> = listOf()
        set(value) {
            // Setting the list always calls notifyDataSetChanged, so each assignment rebinds all
            // visible rows with no diffing.
            field = value
            notifyDataSetChanged()
        }

    class BannerImageViewHolder(val binding: ItemBannerImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder {
        val binding =
            ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BannerImageViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the holder is created, because
            // holders are reused for other rows. NO_POSITION, which occurs while the layout is
            // changing, makes the tap do nothing.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            parent.context.startActivity(Intent(parent.context, DeepLinkActivity::class.java).apply {
                val pageUrl = banners[position].pageUrl
                data = Uri.parse(if (pageUrl.startsWith("/")) "mealligram:/${pageUrl}" else pageUrl)
            })
        }
        return holder
    }

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: BannerImageViewHolder, position: Int) {
        val banner = banners[position]
        Glide.with(holder.itemView.context)
            .load(banner.imageUrl)
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
            .into(holder.binding.image)
    }
}
