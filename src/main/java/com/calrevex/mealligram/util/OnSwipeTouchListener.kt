/*
 * Turns raw touches on a view into swipe and tap callbacks: onTouch feeds every event to a
 * GestureDetector, whose inner listener classifies flings and taps and calls open hook methods
 * that subclasses override. The listener is an inner class, so it reaches those hooks on the outer
 * instance.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming the down event lets the detector keep tracking the gesture, so the later fling
         * and tap-up callbacks fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            this@OnSwipeTouchListener.onTapped()
            return true
        }

        // Determines the fling velocity and then fires the appropriate swipe event accordingly
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Stays false when either event is missing or no threshold is met, which tells the
            // detector the fling was not consumed.
            var result = false
            if (e1 != null && e2 != null) {
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // The dominant axis wins, and equal distances go to the vertical branch.
                    // Example: diffX 150, diffY 40 and velocityX 500 pass both thresholds and,
                    // since diffX is positive, call onSwipeRight.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
    open fun onTapped() {}

    companion object {
        /**
         * Distances are raw pixels, not scaled by density, and velocities are pixels per second as
         * GestureDetector reports them.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
