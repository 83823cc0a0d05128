/*
 * Renders one cell of a group member's data. It shows a meal or exercise photo with an optional
 * emoji, a score marker and a "+N" overflow label, or a centered placeholder icon when there is
 * nothing to show. Each constructor inflates the same layout into this frame and caches its five
 * children, so the setters work only on a fully constructed view. setMeal, setExercise and
 * setAddEmpty each switch the children's visibility for their case. Both filled paths end in
 * setImageAndDimView, which loads the first photo and shows the overflow count.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.Photo

class GroupUserDataMealExerciseView : FrameLayout {
    private val emptyImageView: AppCompatImageView
    private val imageView: AppCompatImageView
    private val scoreView: View
    private val emojiTextView: AppCompatTextView
    private val dimTextView: AppCompatTextView

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.view_group_user_data_meal_exercise, this)
        emptyImageView = findViewById(R.id.empty_image)
        imageView = findViewById(R.id.image)
        scoreView = findViewById(R.id.score_view)
        emojiTextView = findViewById(R.id.emoji)
        dimTextView = findViewById(R.id.dim_text)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.view_group_user_data_meal_exercise, this)
        emptyImageView = findViewById(R.id.empty_image)
        imageView = findViewById(R.id.image)
        scoreView = findViewById(R.id.score_view)
        emojiTextView = findViewById(R.id.emoji)
        dimTextView = findViewById(R.id.dim_text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.view_group_user_data_meal_exercise, this)
        emptyImageView = findViewById(R.id.empty_image)
        imageView = findViewById(R.id.image)
        scoreView = findViewById(R.id.score_view)
        emojiTextView = findViewById(R.id.emoji)
        dimTextView = findViewById(R.id.dim_text)
    }

    fun setMeal(meal: Meal?, dimCount: Int? = null, calendarColor: CalendarColor) {
        if (meal != null) {
            emptyImageView.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
            emojiTextView.visibility = View.VISIBLE
            // The score is chosen in order: the calculated score, then the meal's own score, then
            // One. A meal with no calculatedInfo but a valid score uses that score, and with
            // neither it falls back to One.
            var mealScore = MealScore.valueOf(meal?.calculatedInfo?.calculatedScore)
            if (mealScore == null) {
                mealScore = MealScore.valueOf(meal.score)
                if (mealScore == null) {
                    mealScore = MealScore.One
                }
            }
            // NoScore hides the marker and leaves the image background and marker tint from any
            // earlier call untouched.
            if (mealScore == MealScore.NoScore) {
                scoreView.visibility = View.INVISIBLE
            } else {
                scoreView.visibility = View.VISIBLE
                // Both colors depend on calendarColor, so the same score can paint differently per
                // calendar color, and the gray resources cover a null color result.
                imageView.setBackgroundResource(mealScore?.backgroundColor(calendarColor) ?: R.color.gray_100)
                emojiTextView.text = meal.emptyPhotoEmoji.takeUnless { it.isNullOrEmpty() }?.substring(0) ?: ""
                scoreView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        mealScore?.highlightColor(calendarColor) ?: R.color.gray_500
                    )
                )
            }
            // This line sets the emoji text for scored and unscored meals alike, after the branch
            // above.
            emojiTextView.text = meal.emptyPhotoEmoji.takeUnless { it.isNullOrEmpty() }?.substring(0) ?: ""
            // Only the first photo is shown, and an empty photo list passes null.
            setImageAndDimView(meal.photos.getOrNull(0), dimCount)
        } else {
            // Without a meal the cell shows the meal placeholder icon, centered, and hides every
            // other child, including the overflow label.
            emptyImageView.setImageResource(R.drawable.icon_meal_fill_32)
            emptyImageView.scaleType = ImageView.ScaleType.CENTER
            emptyImageView.visibility = View.VISIBLE
            imageView.visibility = View.INVISIBLE
            scoreView.visibility = View.INVISIBLE
            emojiTextView.visibility = View.INVISIBLE
            dimTextView.visibility = View.INVISIBLE
        }
    }

    fun setExercise(exercise: Exercise?, dimCount: Int? = null) {
        if (exercise != null) {
            emptyImageView.visibility = View.INVISIBLE
            scoreView.visibility = View.INVISIBLE
            emojiTextView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            // Exercises never show a score marker, so the image gets a fixed gray background
            // instead of a score color.
            imageView.setBackgroundResource(R.color.gray_100)
            // The emoji is only shown when the exercise has no photo
            emojiTextView.text = if (exercise.emoji.isNotEmpty() && exercise.photos.isEmpty()) exercise.emoji.substring(0) else ""
            setImageAndDimView(exercise.photos.getOrNull(0), dimCount)
        } else {
            emptyImageView.setImageResource(R.drawable.icon_exercise_fill_32)
            emptyImageView.scaleType = ImageView.ScaleType.CENTER
            emptyImageView.visibility = View.VISIBLE
            imageView.visibility = View.INVISIBLE
            scoreView.visibility = View.INVISIBLE
            emojiTextView.visibility = View.INVISIBLE
            dimTextView.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the add placeholder with the same hiding as the null meal and null exercise cases,
     * only with the add icon.
     */
    fun setAddEmpty() {
        emptyImageView.setImageResource(R.drawable.icon_add_circle_32)
        emptyImageView.scaleType = ImageView.ScaleType.CENTER
        emptyImageView.visibility = View.VISIBLE
        imageView.visibility = View.INVISIBLE
        scoreView.visibility = View.INVISIBLE
        emojiTextView.visibility = View.INVISIBLE
        dimTextView.visibility = View.INVISIBLE
    }

    /**
     * Glide crossfades the loaded photo into imageView and center-crops it to fill the view.
     */
    private fun setImageAndDimView(photo: Photo?, dimCount: Int?) {
        Glide
            .with(context)
            .load(photo?.url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(imageView)
        // A null dimCount leaves the overflow label's visibility and text as they were, so the
        // label keeps whatever state an earlier call gave it. A dimCount of 3 shows "+3".
        dimCount?.let {
            dimTextView.visibility = VISIBLE
            dimTextView.text = "+${it}"
        }
    }
}
