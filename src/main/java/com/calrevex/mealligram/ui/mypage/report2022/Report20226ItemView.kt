/*
 * A custom view that inflates an emoji label and a text label into itself. The emoji comes only
 * from an XML attribute when the view is inflated. The text and its colour are set at runtime
 * through updateStyle. All three constructors inflate the same layout and look up the same two
 * children, but only the two that receive attributes read the emoji.
 */
package com.calrevex.mealligram.ui.mypage.report2022

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.setTextColorRes

class Report20226ItemView : ConstraintLayout {

    /**
     * Assigned in every constructor, right after inflate, so findViewById can find it inside the
     * merged layout.
     */
    private val emojiTextView: TextView
    private val textTextView: TextView

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.view_report_2022_6_item, this)
        emojiTextView = findViewById(R.id.emoji)
        textTextView = findViewById(R.id.text)
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_report_2022_6_item, this)
        emojiTextView = findViewById(R.id.emoji)
        textTextView = findViewById(R.id.text)
        setAttributes(context, attrs)
    }

    /**
     * Without an AttributeSet the emoji label keeps whatever the layout gives it.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_report_2022_6_item, this)
        emojiTextView = findViewById(R.id.emoji)
        textTextView = findViewById(R.id.text)
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        // A null set means the view was not inflated from XML, so there is nothing to read.
        attributeSet ?: return
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Report20226ItemView)
        // Reads by position in the styleable array, so the value read depends on the attribute
        // order in R.styleable.Report20226ItemView.
        emojiTextView.text = typedArray.getString(1)
        // A TypedArray must be recycled once read, and only after the value has been copied out.
        typedArray.recycle()
    }

    fun updateStyle(textColorRes: Int, text: String) {
        textTextView.setTextColorRes(textColorRes)
        textTextView.text = text
    }

    // Measures with the height spec in both dimensions, making the item square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
