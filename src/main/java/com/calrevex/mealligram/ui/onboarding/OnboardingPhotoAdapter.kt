/*
 * Shows LocalPhoto thumbnails in a RecyclerView and hands the tapped photo to the selectPhoto
 * callback. Setting photos redraws every row, and each bind loads the photo's uri with Glide,
 * center-cropped with rounded corners.
 */
package com.calrevex.mealligram.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.databinding.ItemOnboardingPhotoBinding
import com.calrevex.mealligram.extension.dpToPx

class OnboardingPhotoAdapter(
    private val selectPhoto: (LocalPhoto) -> Unit
) : RecyclerView.Adapter<OnboardingPhotoAdapter.OnboardingPhotoViewHolder>() {

    class OnboardingPhotoViewHolder(val binding: ItemOnboardingPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The whole list must be reassigned to update the grid, because only the setter triggers a
     * refresh.
     */
    var photos = listOf<LocalPhoto>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingPhotoViewHolder {
        val view = ItemOnboardingPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = OnboardingPhotoViewHolder(view)
        // The position is read when the tap happens, not when the row is bound. getOrNull drops
        // taps whose position is stale or NO_POSITION (-1), so no callback fires.
        view.root.setOnClickListener { selectPhoto(photos.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener) }
        return holder
    }

    override fun onBindViewHolder(holder: OnboardingPhotoViewHolder, position: Int) {
        // Loading into the same ImageView replaces any earlier Glide request on a recycled holder,
        // so an old image does not land in a reused row.
        Glide.with(holder.binding.image)
            .load(photos[position].uri)
            .transform(CenterCrop(), RoundedCorners(dpToPx(holder.binding.root.context, 4)))
            .into(holder.binding.image)
    }

    override fun getItemCount(): Int {
        return photos.size
    }
}
