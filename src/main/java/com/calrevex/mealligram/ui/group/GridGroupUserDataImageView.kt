/*
 * Draws one grid cell for a group member's meal or exercise by switching four child views between
 * two states: a placeholder icon when there is no entry, or a coloured background with an optional
 * emoji, the first photo and a "+N" badge. setMeal and setExercise each pick the state from
 * whether their argument is null. Both hand the photo and badge step to setImageAndDimView.
 * setEmpty shows the placeholder state but reuses whatever icon is already on emptyImageView.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.Photo

class GridGroupUserDataImageView(context: Context) : FrameLayout(context) {

    private val emptyImageView: AppCompatImageView
    private val imageView: AppCompatImageView
    private val dimTextView: AppCompatTextView
    private val emojiTextView: AppCompatTextView

    /**
     * The layout is inflated straight into this FrameLayout, so the four views below are its
     * children; the lookups must come after the inflate.
     */
    init {
        inflate(context, R.layout.view_grid_group_user_data_image, this)

        emptyImageView = findViewById(R.id.empty_image)
        imageView = findViewById(R.id.image)
        dimTextView = findViewById(R.id.dim_text)
        emojiTextView = findViewById(R.id.emoji)
    }

    fun setMeal(meal: Meal?, dimCount: Int? = null, calendarColor: CalendarColor) {
        if (meal != null) {
            emptyImageView.visibility = INVISIBLE
            emojiTextView.visibility = VISIBLE
            // takeIf turns a null or empty emoji into "", and substring(0) keeps the whole string.
            // The emoji is set even when the meal has photos.
            emojiTextView.text = meal.emptyPhotoEmoji.takeIf { it.isNullOrEmpty().not() }?.substring(0) ?: ""
            // The calculated score is tried first. If MealScore.valueOf gives null for it, the
            // stored score is tried, and gray_100 is used when both give null.
            imageView.setBackgroundResource(
                (MealScore.valueOf(meal.calculatedInfo?.calculatedScore)
                    ?: MealScore.valueOf(meal.score))?.backgroundColor(calendarColor) ?: R.color.gray_100
            )

            // With no photos, firstOrNull passes null, so only the background colour and emoji are
            // left to show.
            setImageAndDimView(meal.photos.firstOrNull(), dimCount)
        } else {
            // No meal: only the meal placeholder icon stays visible. The photo, emoji and badge
            // are all hidden.
            emptyImageView.setImageResource(R.drawable.icon_meal_empty_40)
            emptyImageView.scaleType = ImageView.ScaleType.CENTER
            emptyImageView.visibility = VISIBLE
            imageView.visibility = INVISIBLE
            emojiTextView.visibility = INVISIBLE
            dimTextView.visibility = INVISIBLE
        }
    }

    fun setExercise(exercise: Exercise?, dimCount: Int? = null, calendarColor: CalendarColor) {
        if (exercise != null) {
            emptyImageView.visibility = INVISIBLE
            emojiTextView.visibility = VISIBLE
            imageView.setBackgroundResource(R.color.gray_100)
            // Unlike meals, the emoji shows only when it is non-empty and there are no photos;
            // otherwise the text is cleared.
            emojiTextView.text = if (exercise.emoji.isNotEmpty() && exercise.photos.size <= 0) exercise.emoji.substring(0) else ""
            imageView.setBackgroundResource(R.color.gray_100)

            setImageAndDimView(exercise.photos.firstOrNull(), dimCount)
        } else {
            // Same placeholder state as for meals, but with the exercise icon.
            emptyImageView.setImageResource(R.drawable.icon_exercise_empty_40)
            emptyImageView.scaleType = ImageView.ScaleType.CENTER
            emptyImageView.visibility = VISIBLE
            imageView.visibility = INVISIBLE
            emojiTextView.visibility = INVISIBLE
            dimTextView.visibility = INVISIBLE
        }
    }

    fun setEmpty() {
        emptyImageView.scaleType = ImageView.ScaleType.CENTER
        emptyImageView.visibility = VISIBLE
        imageView.visibility = INVISIBLE
        emojiTextView.visibility = INVISIBLE
        dimTextView.visibility = INVISIBLE
    }

    /**
     * Makes the image view visible, cross-fades the photo into it (centre-cropped), and sets the
     * badge from dimCount. The caller's background colour stays behind the loaded image.
     */
    private fun setImageAndDimView(photo: Photo?, dimCount: Int?) {
        imageView.visibility = VISIBLE
        Glide.with(context)
            .load(photo?.url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(imageView)

        // A null, zero or negative count hides the badge; a count of 3 shows "+3".
        if (dimCount != null && dimCount > 0) {
            dimTextView.visibility = VISIBLE
            dimTextView.text = "+$dimCount"
        } else {
            dimTextView.visibility = INVISIBLE
        }
    }
}
