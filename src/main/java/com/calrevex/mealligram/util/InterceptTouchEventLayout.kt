/*
 * A ConstraintLayout that lets an optional gesture detector decide whether touches are taken from
 * its children: a detected gesture is intercepted, and with no detector set every touch passes
 * through.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

class InterceptTouchEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var gestureDetector : GestureDetectorCompat? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(ev) ?: false
    }
}
