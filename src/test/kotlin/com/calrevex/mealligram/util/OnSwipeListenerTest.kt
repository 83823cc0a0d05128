/*
 * Checks how OnSwipeListener sorts flings into directions. fling() builds a down and an up
 * MotionEvent 100 ms apart, starting at the screen centre and offset by dx and dy, and passes them
 * to onFling. The anonymous listener appends each direction it is given to swipes, which the tests
 * then compare.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import android.content.res.Resources
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OnSwipeListenerTest {
    private val width = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    private val height = Resources.getSystem().displayMetrics.heightPixels.toFloat()
    private val swipes = mutableListOf<OnSwipeListener.Direction>()
    private val listener = object : OnSwipeListener(0.2f) {
        override fun onSwipe(direction: Direction): Boolean = swipes.add(direction)
    }

    private fun fling(dx: Float, dy: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width / 2, height / 2, 0)
        val up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, width / 2 + dx, height / 2 + dy, 0)
        // Both velocities are zero, so the swipes the tests expect come from the displacement
        // alone.
        return listener.onFling(down, up, 0f, 0f)
    }

    @Test
    fun theMainAxisGivesTheDirection() {
        // Worked case: 0.3 of the width across against 0.1 of the height down is expected as
        // Right, because the larger move wins.
        fling(width * 0.3f, height * 0.1f)
        fling(-width * 0.3f, 0f)
        fling(0f, height * 0.3f)
        // Screen y grows downward, so the negative dy here is expected as Up.
        fling(width * 0.05f, -height * 0.3f)
        assertEquals(
            listOf(OnSwipeListener.Direction.Right, OnSwipeListener.Direction.Left, OnSwipeListener.Direction.Down, OnSwipeListener.Direction.Up),
            swipes,
        )
    }

    @Test
    fun aShortMoveIsNoSwipe() {
        // A tenth of the width on one axis is expected to return false and to add nothing to
        // swipes.
        assertFalse(fling(width * 0.1f, 0f))
        assertEquals(emptyList<OnSwipeListener.Direction>(), swipes)
    }
}
