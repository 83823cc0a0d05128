/*
 * Extends the calendar view's layout to report upward swipes to a listener. Intercepted touch
 * events are fed to a gesture detector. Only an Up direction calls swipeListener and counts as
 * handled.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.haibin.calendarview.CalendarLayout

class CustomCalendarLayout(context: Context, attrs: AttributeSet?) : CalendarLayout(context, attrs) {

    interface LayoutGesture {
        fun onSwipeUp()
    }

    /**
     * Returns true for an Up swipe even when swipeListener is null, so the swipe is then dropped
     * without notice.
     */
    private val calendarGestureDetector = GestureDetectorCompat(context,
        object : OnSwipeListener(limitPercent = 0.2f) {
            override fun onSwipe(direction: Direction): Boolean {
                return if (direction == Direction.Up) {
                    swipeListener?.onSwipeUp()
                    true
                }
                else {
                    false
                }
            }
        }
    )

    public var swipeListener: LayoutGesture? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The detector sees each intercepted event, but the intercept decision is still left to the
     * parent class. Detecting a swipe therefore never takes touches away from child views by
     * itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        calendarGestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

}
