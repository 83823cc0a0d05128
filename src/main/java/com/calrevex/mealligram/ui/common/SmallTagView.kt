/*
 * A card-shaped tag chip that inflates its own layout and styles text, background and border from
 * XML attributes or from code. Each constructor inflates first and then reads attributes, because
 * setAttributes calls updateStyle, which writes to the lateinit binding and would throw if run
 * before inflation. A view built with only a Context has no attributes, so it keeps the layout's
 * own look until updateStyle is called.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ViewSmallTagBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat

class SmallTagView : FrameLayout {

    /**
     * Assigned only in initView, which every constructor calls first.
     */
    private lateinit var binding: ViewSmallTagBinding

    constructor(context: Context) : super(context) {
        initView()
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        setAttributes(context, attrs)
    }

    /**
     * attachToParent is true, so the inflated root is added as this FrameLayout's child.
     */
    private fun initView() {
        binding =
            ViewSmallTagBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        // Without attributes, nothing is applied, not even the fallback colors below.
        attributeSet ?: return

        var attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SmallTagView
        )

        // Text falls back to gray_500, and the background and border to transparent, when the
        // XML sets none.
        updateStyle(
            text = attributes.getString(R.styleable.SmallTagView_tag_text),
            textColor = attributes.getColor(
                R.styleable.SmallTagView_text_color,
                getColorCompat(context, R.color.gray_500)
            ),
            bgColor = attributes.getColor(
                R.styleable.SmallTagView_bg_color,
                getColorCompat(context, R.color.transparent)
            ),
            borderColor = attributes.getColor(
                R.styleable.SmallTagView_border_color,
                getColorCompat(
                    context,
                    R.color.transparent
                )
            )
        )

        // The TypedArray is recycled only after updateStyle has read every value from it.
        attributes.recycle()
    }

    /**
     * The default borderColor of 0 is the ARGB value for fully transparent. The stroke width is
     * reset to 1dp on every call, so borderColor alone decides whether a border shows.
     */
    fun updateStyle(text: String?, textColor: Int, bgColor: Int, borderColor: Int = 0) {
        binding.text.text = text
        binding.text.setTextColor(textColor)
        binding.background.setCardBackgroundColor(bgColor)
        binding.background.strokeColor = borderColor
        binding.background.strokeWidth = dpToPx(context, 1)
    }

    /**
     * Changes only the text and keeps the colors from the last updateStyle call.
     */
    fun updateText(text: String?) {
        binding.text.text = text
    }
}
