/*
 * A FrameLayout that inflates its title and description layout into itself from every constructor,
 * so it works both from code and from XML. updateText() then fills the two text views.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrevex.mealligram.databinding.LayoutLeftLineTitleMessageViewBinding

class LeftLineTitleMessageView : FrameLayout {
    lateinit var binding: LayoutLeftLineTitleMessageViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * attachToRoot true adds the inflated root as this view's child; every constructor calls this,
     * so binding is set before any other method runs.
     */
    private fun initView() {
        binding = LayoutLeftLineTitleMessageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Note the argument order: description comes before title.
     */
    fun updateText(description: String, title: String) {
        binding.description.text = description
        binding.title.text = title
    }
}
