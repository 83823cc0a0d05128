/*
 * Binds a fixed list of meals to grid cells. Meals with photos show their first photo. Meals
 * without photos show an emoji and a title on a background tinted by the meal's score and the
 * stored calendar color. Tapping a cell passes the meal's id to the view model. The view model and
 * the list are supplied by the caller, while the preferences come from Koin.
 */
package com.calrevex.mealligram.ui.collection.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemCollectionMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getGraphemeLength
import com.calrevex.mealligram.extension.isAvailable
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.collection.CollectionViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Item count and positions are read straight from meals, so any change to that list must be
 * followed by the matching adapter notification.
 */
class CollectionMealsAdapter(
    private val viewModel: CollectionViewModel,
    private val meals: List<Meal>
) : RecyclerView.Adapter<CollectionMealsAdapter.MealHolder>(), KoinComponent {

    class MealHolder(val binding: ItemCollectionMealBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Koin's inject() is lazy, so the preferences are only resolved the first time a meal without
     * a photo is bound.
     */
    private val pref : MealligramPreferences by inject()

    override fun onBindViewHolder(holder: MealHolder, position: Int) {
        val meal = meals[position]

        /**
         * Holders are reused across positions, so both branches set the visibility of both layouts
         * to undo whatever the previous meal left.
         */
        val hasPhoto = meal.photos.isNotEmpty()
        if (hasPhoto) {
            holder.binding.layoutPhoto.visibility = View.VISIBLE
            holder.binding.layoutText.visibility = View.INVISIBLE
            // The list is non-empty here. The !! still throws if its first entry is null.
            val photo = meal.photos[0]!!
            PhotoService.fetchPhoto(photo, true) { uri ->
                if (!holder.binding.imageViewMeal.context.isAvailable()) return@fetchPhoto
                Glide.with( holder.binding.imageViewMeal.context)
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.binding.imageViewMeal)
            }
        } else {
            holder.binding.layoutPhoto.visibility = View.INVISIBLE
            holder.binding.layoutText.visibility = View.VISIBLE
            holder.binding.textEmoji.text = meal.emptyPhotoEmoji
            // Size is 40dp minus 5dp per grapheme, converted to pixels, hence the pixel unit. For
            // example, a 2-grapheme emoji gives 30dp, and a null emoji gives 40dp.
            holder.binding.textEmoji.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(holder.binding.textEmoji.context, 40 - (meal.emptyPhotoEmoji?.getGraphemeLength()?.times(5) ?: 0)).toFloat())
            holder.binding.textTitle.text = meal.emptyPhotoTitle

            // An unknown stored color name falls back to the default color
            val selectedColor = try {
                CalendarColor.valueOf(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT
            // The calculated score wins. The stored score is used only when the first lookup
            // yields null.
            val score = MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: MealScore.valueOf(meal.score)
            // With no score at all, the cell falls back to gray_100 behind gray_500 text.
            holder.binding.layoutText.setBackgroundResource(score?.backgroundColor(selectedColor) ?: R.color.gray_100)
            holder.binding.textTitle.setTextColorRes(score?.highlightColor(selectedColor) ?: R.color.gray_500)
        }

        /**
         * The lambda keeps the position from bind time.
         */
        holder.binding.layoutCollectionMeal.setOnClickListener {
            viewModel.showMealDetailActivity(meals[position].id)
        }
    }

    override fun getItemCount(): Int {
        return meals.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemCollectionMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MealHolder(binding)
    }

}
