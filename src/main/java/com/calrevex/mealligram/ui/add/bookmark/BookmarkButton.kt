/*
 * A card view that inflates its own layout holding a title and a bookmark image, finds both
 * children once per constructor, and lets callers set the title from a string resource.
 */
package com.calrevex.mealligram.ui.add.bookmark

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.calrevex.mealligram.R

class BookmarkButton : CardView {
    private val textView: TextView
    private val imageView: AppCompatImageView

    constructor(context: Context) : super(context) {
        // Inflation must come before the lookups below, or they would find no children to assign.
        inflate(this.context, R.layout.view_add_bookmark, this)
        textView = findViewById(R.id.title)
        imageView = findViewById(R.id.iv_bookmark)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.view_add_bookmark, this)
        textView = findViewById(R.id.title)
        imageView = findViewById(R.id.iv_bookmark)
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(this.context, R.layout.view_add_bookmark, this)
        textView = findViewById(R.id.title)
        imageView = findViewById(R.id.iv_bookmark)
        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet?) {
        // With no attributes (the one-argument constructor or a null set), the card keeps its
        // default elevation and only XML-built cards are flattened.
        if (attrs == null) return

        cardElevation = 0f
    }

    /**
     * The argument is a string resource id handed to TextView.setText(int), not literal text.
     */
    fun setTitle(text: Int) {
        textView.setText(text)
    }
}
