/*
 * Draws a circular profile picture inside an optional level-coloured border, with an optional
 * level badge. All three constructors inflate view_profile into this FrameLayout and look up the
 * same four child views. setUser loads the picture with Glide and falls back to the level's full
 * image on error. It also sets the border colour, the visibility of the border and badge, and the
 * image inset. setUnknownUser shows a placeholder with a gray border and no badge.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat

class ProfileView : FrameLayout {
    private val profileImageView: AppCompatImageView
    private val profileImageWrapperView: CardView
    private val borderView: MaterialCardView
    private val badgeImageView: AppCompatImageView

    constructor(context: Context) : super(context) {
        inflate(this.context, R.layout.view_profile, this)
        profileImageView = findViewById(R.id.profile_image)
        profileImageWrapperView = findViewById(R.id.profile_icon_wrapper_view)
        borderView = findViewById(R.id.border)
        badgeImageView = findViewById(R.id.badge_image)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        inflate(this.context, R.layout.view_profile, this)
        profileImageView = findViewById(R.id.profile_image)
        profileImageWrapperView = findViewById(R.id.profile_icon_wrapper_view)
        borderView = findViewById(R.id.border)
        badgeImageView = findViewById(R.id.badge_image)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        inflate(this.context, R.layout.view_profile, this)
        profileImageView = findViewById(R.id.profile_image)
        profileImageWrapperView = findViewById(R.id.profile_icon_wrapper_view)
        borderView = findViewById(R.id.border)
        badgeImageView = findViewById(R.id.badge_image)
    }

    /**
     * Badge visibility follows the border flag.
     */
    fun setUser(profileUrl: String?, level: Int, hasBorder: Boolean) =
        setUser(profileUrl, level, hasBorder, hasBorder)

    fun setUser(profileUrl: String?, level: Int, hasBorder: Boolean, hasBadge: Boolean) {
        // A level that Level.valueOf cannot map falls back to Level.Zero for the image, colour and
        // badge.
        val levelInfo = Level.valueOf(level) ?: Level.Zero
        Glide.with(this)
            .load(profileUrl ?: "")
            .error(levelInfo.fullImageRes())
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .into(profileImageView)

        borderView.setStrokeColor(context.getColorCompat(levelInfo.highlightColor()))
        borderView.isVisible = hasBorder
        badgeImageView.isVisible = hasBadge

        (profileImageWrapperView.layoutParams as LayoutParams)
            .apply {
                // Insets the image by 3dp on every side when the border shows, so it sits inside
                // the stroke, and by 0 otherwise. Assigning the params back applies the new
                // margins.
                val adjust = context.dpToPx(if (hasBorder) 3f else 0f)
                setMargins(adjust, adjust, adjust, adjust)
                profileImageWrapperView.layoutParams = this
            }

        badgeImageView.setImageResource(levelInfo.badgeImageRes())
    }

    fun setUnknownUser() {
        borderView.isVisible = true
        borderView.strokeColor = context.getColorCompat(R.color.gray_500)
        badgeImageView.isVisible = false
        profileImageView.setImageResource(R.drawable.image_basic_profile_unknown)
        (profileImageWrapperView.layoutParams as LayoutParams)
            .apply {
                // Uses the same 3dp inset as a bordered setUser, because the border is always
                // shown here.
                val adjust = context.dpToPx(3f)
                setMargins(adjust, adjust, adjust, adjust)
                profileImageWrapperView.layoutParams = this
            }
    }
}
