/*
 * A ConstraintLayout whose measured width comes from the height constraint that its parent gives.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

// Always as wide as it is tall.
class HeightSquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is ignored; e.g. an exact parent height of 120px measures the layout at
        // 120 by 120.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
