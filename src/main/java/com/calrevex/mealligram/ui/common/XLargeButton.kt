/*
 * A card-shaped button that inflates its own layout of icon, text and right arrow over an inner
 * background card. Each constructor inflates the layout and looks up the four child views. The two
 * constructors that receive an AttributeSet then style those views from the XLargeButton styleable
 * attributes. A boolean attribute picks between a dark and a light palette for the text, icon,
 * arrow and inner card. The outer card is made transparent, so only the inner card's color and
 * radius show.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat

class XLargeButton : CardView {
    /**
     * Every constructor assigns these four references right after inflation, which lets them be
     * non-null without lateinit.
     */
    private var iconImageView: AppCompatImageView
    private var textView: AppCompatTextView
    private var rightArrowImageView: AppCompatImageView
    private var backgroundCardView: CardView


    /**
     * No attributes are read here, so the view keeps whatever the inflated layout defines.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_xlarge_button, this)

        iconImageView = findViewById(R.id.icon)
        textView = findViewById(R.id.text)
        rightArrowImageView = findViewById(R.id.right_arrow)
        backgroundCardView = findViewById(R.id.background_card_view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_xlarge_button, this)

        iconImageView = findViewById(R.id.icon)
        textView = findViewById(R.id.text)
        rightArrowImageView = findViewById(R.id.right_arrow)
        backgroundCardView = findViewById(R.id.background_card_view)

        setAttributes(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_xlarge_button, this)

        iconImageView = findViewById(R.id.icon)
        textView = findViewById(R.id.text)
        rightArrowImageView = findViewById(R.id.right_arrow)
        backgroundCardView = findViewById(R.id.background_card_view)

        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet == null) return

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.XLargeButton)
        // Index 0 is the icon drawable resource; a missing attribute yields 0.
        val iconId = typedArray.getResourceId(0, 0)
        iconImageView.setImageResource(iconId)

        textView.text = typedArray.getString(1)

        // Index 3; when it is absent, the light palette is used.
        val isDarkThemeSelected =
            typedArray.getBoolean(3, false)

        textView.setTextColor(
            if (isDarkThemeSelected) getColorCompat(context, R.color.static_gray_200) else getColorCompat(
                context,
                R.color.gray_800
            )
        )
        iconImageView.setBackgroundColor(
            getColorCompat(
                context,
                if (isDarkThemeSelected) R.color.mg_deep_blue else R.color.light
            )
        )
        iconImageView.setColorFilter(
            getColorCompat(
                context,
                if (isDarkThemeSelected) R.color.static_gray_200 else R.color.gray_800
            )
        )
        rightArrowImageView.setColorFilter(
            getColorCompat(
                context,
                if (isDarkThemeSelected) R.color.static_gray_200 else R.color.gray_800
            )
        )

        backgroundCardView.setCardBackgroundColor(
            getColorCompat(
                context,
                if (isDarkThemeSelected) R.color.mg_blue else R.color.gray_100
            )
        )

        // Index 2 is the corner radius in pixels, defaulting to 8 dp converted through dpToPx.
        val radius =
            typedArray.getDimension(2, dpToPx(context, 8).toFloat())
        backgroundCardView.radius = radius
        // Clears this outer card's own background so the inner card's color and rounded corners
        // are what shows.
        setBackgroundColor(getColorCompat(context, R.color.transparent))

        typedArray.recycle()

    }
}
