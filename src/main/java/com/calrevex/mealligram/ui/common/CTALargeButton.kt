/*
 * Card-style call-to-action button that inflates a layout holding a title, an image and a new-item
 * badge. Setters change the title and image by resource id, and the badge is shown or hidden on
 * request. Elevation is set to zero only when the card is created from XML attributes.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.calrevex.mealligram.R

class CTALargeButton : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttributes(context, attrs)
    }

    init {
        // Inflation must happen before the property initializers below look up the child views.
        inflate(context, R.layout.view_cta_large_button, this)
    }

    private val textView: TextView = findViewById(R.id.title)
    private val imageView: AppCompatImageView = findViewById(R.id.iv_bookmark)
    private val newBadge: AppCompatImageView = findViewById(R.id.new_badge)

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet ?: return
        // Only the attribute-taking constructors reach this line. A card built with the context
        // alone keeps the CardView default elevation.
        setCardElevation(0f)
    }

    fun setTitle(@StringRes text: Int) {
        textView.setText(text)
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun hideBadge() {
        // GONE removes the badge's space from the layout, unlike INVISIBLE.
        newBadge.visibility = View.GONE
    }

    fun showBadge() {
        newBadge.visibility = View.VISIBLE
    }
}
