/*
 * A square meal tile whose child views are inflated and looked up in every constructor, so
 * updateStyle can be called as soon as the view exists. updateStyle takes the meal's score and
 * picks colors through ColorUtils. A meal whose first photo is present shows that photo, loaded
 * asynchronously, together with a tinted score badge. Otherwise the meal's emoji and title are
 * shown, and a null meal shows a gray placeholder.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.extension.firstGrapheme
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.isValidContextForGlide
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.ColorUtils

class MealSquareSmallView : ConstraintLayout {

    private lateinit var background: CardView
    private lateinit var emojiTextView: TextView
    private lateinit var textTextView: TextView
    private lateinit var imageView: AppCompatImageView
    private lateinit var scoreView: CardView

    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, so the
     * findViewById calls that follow can resolve them.
     */
    private fun initViews() {
        inflate(context, R.layout.view_small_meal_square, this)

        background = findViewById(R.id.background)
        emojiTextView = findViewById(R.id.emoji)
        textTextView = findViewById(R.id.text)
        imageView = findViewById(R.id.image_view)
        scoreView = findViewById(R.id.score_view)
    }

    /**
     * The photo branch and the emoji branch hide or show the image and score badge in opposite
     * ways, so calling this again on a recycled tile switches it cleanly between the two states.
     */
    fun updateStyle(meal: Meal?) {
        if (meal != null) {
            val score = meal.score
            val mealColor = ColorUtils.mealHighlightColorRes(score)

            background.setCardBackgroundColor(context.getColorCompat(ColorUtils.mealBackgroundColorRes(score)))

            // True only when the list is non-empty and its first entry is non-null, which makes
            // the first()!! below non-null; a list whose first entry is null takes the emoji
            // branch.
            if (meal.photos.firstOrNull() != null) {
                imageView.visibility = View.VISIBLE
                scoreView.visibility = View.VISIBLE

                // The callback may run after the view's context has gone away, so it returns early
                // instead of handing Glide an unusable context.
                PhotoService.fetchPhoto(meal.photos.first()!!, true) { photoUri ->
                    if (!context.isValidContextForGlide()) return@fetchPhoto
                    Glide.with(context).load(photoUri)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(imageView)
                }

                // The badge is tinted with the same highlight resource that colors the title in
                // the emoji branch.
                scoreView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, mealColor))
            } else {
                imageView.visibility = View.GONE
                scoreView.visibility = View.GONE

                // Only the first emoji, as the user sees it, is shown; a null or empty emoji leaves the text blank.
                emojiTextView.text = meal.emptyPhotoEmoji?.firstGrapheme() ?: ""
                textTextView.text = meal.emptyPhotoTitle
                textTextView.setTextColorRes(mealColor)
            }
        } else {
            // With no meal there is no score, so fixed gray resources and the no-record string
            // stand in.
            imageView.visibility = View.GONE
            scoreView.visibility = View.GONE

            emojiTextView.text = "🍽"
            textTextView.text = context.getText(R.string.noRecord)
            textTextView.setTextColorRes(R.color.static_gray_300)

            background.setCardBackgroundColor(context.getColorCompat(R.color.static_gray_100))
        }
    }

    // Uses the height spec for both dimensions so the view stays square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is measured from the height spec, so a parent giving an exact height of 120dp
        // yields a 120 by 120 tile whatever width was offered.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

}
