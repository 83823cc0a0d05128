/*
 * A compound view that inflates the description layout into itself and exposes setters that
 * replace the text of its title and footer children, plus a way to drop the title from the layout.
 */
package com.calrevex.mealligram.ui.add

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevex.mealligram.R

class AddComponentDescriptionView : LinearLayout {

    private val titleTextView:TextView

    private val footerTextView:TextView

    constructor(context: Context): super(context) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById lookups that follow must come after it.
        inflate(getContext(), R.layout.view_add_component_description, this)
        titleTextView = findViewById(R.id.titleText)
        footerTextView = findViewById(R.id.footerText)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflate(getContext(), R.layout.view_add_component_description, this)
        titleTextView = findViewById(R.id.titleText)
        footerTextView = findViewById(R.id.footerText)
        setAttributes(context, attrs)
    }

    fun setTitle(spannable: SpannableString) {
        titleTextView.text = spannable
    }

    fun setFooter(spannable: SpannableString) {
        footerTextView.text = spannable
    }

    fun setFooter(footer: String) {
        footerTextView.text = footer
    }

    /**
     * GONE also frees the title's space in the layout, and no method here makes it visible again.
     */
    fun hideTitle() {
        titleTextView.visibility = View.GONE
    }


    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {}
}
