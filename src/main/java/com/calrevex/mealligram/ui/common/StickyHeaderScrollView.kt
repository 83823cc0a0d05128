/*
 * A NestedScrollView that keeps a chosen header pinned to the top once scrolling passes the
 * header's laid-out position. A global-layout listener records the header's top, onScrollChanged
 * compares the scroll offset against it, and the header is either translated down by the overshoot
 * or reset. The mIsHeaderSticky flag makes the stick and free listeners fire once per change, not
 * on every scroll step.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

class StickyHeaderScrollView : NestedScrollView, ViewTreeObserver.OnGlobalLayoutListener {
    var header: View? = null
        set(header) {
            field = header
            header?.run {
                translationZ = 1f

                setOnClickListener {
                    this@StickyHeaderScrollView.smoothScrollTo(this@StickyHeaderScrollView.scrollX, top)
                    // The stick callback fires right away, before the smooth scroll has finished.
                    callStickListener()
                }
            }
        }
    /**
     * This is in content coordinates and is 0 when there is no header.
     */
    private var mHeaderInitPosition = 0f
    private var mIsHeaderSticky = false
    var stickListener: (View) -> Unit = { }
    var freeListener: (View) -> Unit = { }

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {}
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
            super(context, attr, defStyleAttr) {
        overScrollMode = OVER_SCROLL_NEVER
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // View.top ignores translationY, so pinning the header does not change the recorded
        // position.
        mHeaderInitPosition = header?.top?.toFloat() ?: 0f
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val scrollY = t.toFloat()
        // With the header top at 300 and a scroll offset of 450, the header is translated by 150
        // and stays at the top of the viewport; at 300 or less, it is freed.
        if (scrollY > mHeaderInitPosition) {
            stickHeader(scrollY - mHeaderInitPosition)
        } else {
            freeHeader()
        }
    }

    private fun stickHeader(position: Float) {
        header?.translationY = position
        callStickListener()
    }

    private fun callStickListener() {
        if (!mIsHeaderSticky) {
            // If there is no header, this returns before the flag changes, so no state change is
            // recorded.
            header?.run { stickListener.invoke(this) } ?: return
            mIsHeaderSticky = true
        }
    }

    private fun freeHeader() {
        header?.translationY = 0f
        callFreeListener()
    }

    private fun callFreeListener() {
        if (mIsHeaderSticky) {
            header?.run { freeListener(this) } ?: return
            mIsHeaderSticky = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This removes the observer registered in the constructor.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
