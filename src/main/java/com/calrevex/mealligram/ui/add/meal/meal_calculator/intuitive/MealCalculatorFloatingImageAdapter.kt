/*
 * Supplies the pager in MealCalculatorFloatingImageActivity with one page per URI in the list it
 * is given. Each page inflates a square photo item and loads its URI with Glide, using a
 * cross-fade and a center crop. The page count comes straight from the list's size.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.databinding.ItemSquarePhotoBinding

import java.util.ArrayList

class MealCalculatorFloatingImageAdapter(
    private val photoList: ArrayList<Uri>
) : RecyclerView.Adapter<MealCalculatorFloatingImageAdapter.PhotoViewHolder>()
{

    /**
     * Holds the binding, so onBindViewHolder can reach the image view without looking it up.
     */
    class PhotoViewHolder(val binding: ItemSquarePhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        val binding = ItemSquarePhotoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PhotoViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {
        // getOrNull gives null for an out-of-range position instead of throwing, and that null is
        // passed on to Glide.
        val uri = photoList.getOrNull(position)
        // Calling into on a recycled holder's image view replaces any earlier load for that view,
        // so an old photo cannot land on a reused page.
        Glide.with(holder.binding.image.context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(holder.binding.image)

    }
}
