/*
 * Loads each image URL of a section into its row with Glide, one row per URL. `images` has no
 * notifying setter, so SurvivalSectionAdapter assigns the list and then calls notifyDataSetChanged
 * itself.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemSurvivalSectionImageBinding

class SurvivalSectionImageAdapter(
    var images: List<String>
): RecyclerView.Adapter<SurvivalSectionImageAdapter.SurvivalSectionImageViewHolder>() {
    class SurvivalSectionImageViewHolder(
        val binding: ItemSurvivalSectionImageBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurvivalSectionImageViewHolder =
        SurvivalSectionImageViewHolder(
            ItemSurvivalSectionImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SurvivalSectionImageViewHolder, position: Int) {
        /**
         * Target.SIZE_ORIGINAL makes Glide decode at the source image's full dimensions instead of
         * the view's measured size.
         */
        Glide.with(holder.itemView.context)
            .load(images[position])
            .apply(RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .apply {
                    // Only the first image gets the loading placeholder. Later positions show no
                    // placeholder while their image loads.
                    if (position == 0) placeholder(
                        R.drawable.image_plan_program_intro_image_loading
                    )
                }
            )
            .into(holder.binding.image)
    }

    override fun getItemCount(): Int = images.size

}
