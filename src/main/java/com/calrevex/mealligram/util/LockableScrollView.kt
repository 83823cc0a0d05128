/*
 * A NestedScrollView whose scrolling can be switched off at runtime through isScrollable, which
 * gates both its own touch handling and its interception of children's touches.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableScrollView : NestedScrollView {
    var isScrollable = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // When locked, the down event is refused, so the view never starts tracking the
                // gesture; later events still reach the superclass.
                isScrollable && super.onTouchEvent(ev)
            }
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollable && super.onInterceptTouchEvent(ev)
    }
}
