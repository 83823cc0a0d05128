/*
 * Shows a simpler detail row for sleep data, with an icon, a title and right-side text. Each
 * constructor inflates the layout into this view through initView. update then sets all three
 * parts in a single call.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.databinding.LayoutMainBodySleepDetailItemBinding

class MainBodySleepDetailItemView: ConstraintLayout {

    constructor(
        context: Context
    ) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Set by initView during construction, before update can be called.
     */
    private lateinit var binding: LayoutMainBodySleepDetailItemBinding

    private fun initView() {
        binding = LayoutMainBodySleepDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The text is given as ready-made strings, and this row does no formatting of its own.
     */
    fun update(@DrawableRes iconRes: Int,
               title: String,
               rightText: String) {
        binding.icon.setImageResource(iconRes)
        binding.title.text = title
        binding.rightText.text = rightText
    }
}
