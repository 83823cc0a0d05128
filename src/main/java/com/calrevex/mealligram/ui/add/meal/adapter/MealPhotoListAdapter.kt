/*
 * Lists local photos as tappable rows: each row loads its photo's uri with Glide, and a tap passes
 * that photo to AddMealViewModel.addMeal. The list lives in photoItems, which may be null, and is
 * swapped through changePhotoItems; the caller must then notify the adapter, as setPhoto does.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.databinding.ItemMealPhotoBinding
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.add.meal.AddMealViewModel
import org.koin.core.KoinComponent

class MealPhotoListAdapter(
    private val viewModel: AddMealViewModel,
    var photoItems: List<LocalPhoto>?
) :
    RecyclerView.Adapter<MealPhotoListAdapter.MealPhotoHolder>(), KoinComponent {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPhotoHolder {
        return MealPhotoHolder(ItemMealPhotoBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun onBindViewHolder(holder: MealPhotoHolder, position: Int) {
        // Holders are recycled, so every bind first resets the row: only the photo layout stays
        // visible, the text, delete button and frame are hidden, and the old click listener is
        // cleared.
        holder.binding.layoutPhoto.makeGone()
        holder.binding.layoutText.makeGone()
        holder.binding.layoutContent.setOnClickListener(null)
        holder.binding.layoutPhoto.makeVisible()
        holder.binding.btnDelete.makeGone()
        holder.binding.layoutFrame.makeGone()
        photoItems?.get(position)?.let { photo ->
            Glide.with(holder.binding.imageViewMeal.context)
                .load(photo.uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(holder.binding.imageViewMeal)
            // Each tap passes the photo bound to this row to addMeal.
            holder.binding.layoutContent.setOnClickListener {
                viewModel.addMeal(photo)
            }
        }
    }

    fun changePhotoItems(items: List<LocalPhoto>?) {
        photoItems = items
    }

    override fun getItemCount(): Int {
        return getPhotoCount()
    }

    private fun getPhotoCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return photoItems?.size ?: 0
    }

    class MealPhotoHolder(val binding: ItemMealPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
