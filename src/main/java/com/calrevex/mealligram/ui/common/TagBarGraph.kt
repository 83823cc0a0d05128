/*
 * A vertical bar graph column with a tag label and a caption below it. updateStyle resolves color
 * resource IDs, styles the child SmallTagView and the caption, and then posts a 100 ms delayed
 * task on the main looper. That task scales the foreground bar against the background bar's
 * measured height, which can still be 0 before layout.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemTagBarGraphBinding
import com.calrevex.mealligram.extension.getColorCompat

import kotlin.math.max
import kotlin.math.min

class TagBarGraph : FrameLayout {

    private lateinit var binding: ItemTagBarGraphBinding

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

    private fun initView() {
        // These are wrap-content, centered params; a parent that adds this view with its own
        // params replaces them.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        binding =
            ItemTagBarGraphBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    /**
     * barColor, tagTextColor and tagBgColor are color resource IDs, not color ints; they go
     * through getColorCompat.
     */
    fun updateStyle(
        progress: Double,
        barColor: Int,
        tagText: String,
        tagTextColor: Int = R.color.gray_500,
        tagBgColor: Int = R.color.gray_100,
        text: String,
        isTextSmall: Boolean = true,
        hasBgView: Boolean = true
    ) {
        binding.apply {
            root.context.apply {
                foregroundBar.setCardBackgroundColor(getColorCompat(this, barColor))
                // No border color is passed, so the tag gets updateStyle's default of 0.
                tag.updateStyle(
                    tagText,
                    getColorCompat(this, tagTextColor),
                    getColorCompat(this, tagBgColor)
                )
                bottomText.text = text
                // Caption size is 12dp when small and 15dp otherwise.
                bottomText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isTextSmall) 12f else 15f)

                // Foreground bar height is the background bar's height scaled by progress clamped to [0.08, 1]
                Handler(Looper.getMainLooper()).postDelayed({
                    val barHeight = backgroundBar.height
                    // With a bar height of 200 px, progress 0.5 gives 100 px, progress 0.02 or any
                    // negative value gives 16 px, and progress 1.5 gives 200 px.
                    val adjustedProgress = min(1.0, max(0.08, progress)) * barHeight
                    val params = foregroundBar.layoutParams
                    params.height = (adjustedProgress).toInt()
                    foregroundBar.layoutParams = params
                    if (!hasBgView) {
                        // The background bar receives the same LayoutParams instance, so it
                        // matches the foreground bar's height.
                        backgroundBar.layoutParams = params
                    }
                }, 100)
            }
        }
    }
}
