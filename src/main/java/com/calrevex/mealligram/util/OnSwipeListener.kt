package com.calrevex.mealligram.util

import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Reports a fling as a swipe in its main direction once it covers limitPercent of the screen
 * along that axis.
 */
open class OnSwipeListener(private val limitPercent: Float = 0.2f) : GestureDetector.SimpleOnGestureListener() {
    enum class Direction { Up, Down, Left, Right }

    // Returns whether the swipe was handled.
    open fun onSwipe(direction: Direction): Boolean = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        e1 ?: return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        val metrics = Resources.getSystem().displayMetrics
        return if (abs(dx) > abs(dy)) {
            abs(dx) >= metrics.widthPixels * limitPercent && onSwipe(if (dx > 0) Direction.Right else Direction.Left)
        } else {
            abs(dy) >= metrics.heightPixels * limitPercent && onSwipe(if (dy > 0) Direction.Down else Direction.Up)
        }
    }
}
