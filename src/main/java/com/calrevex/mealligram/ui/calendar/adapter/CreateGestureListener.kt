/*
 * Swipes go to the adapter callbacks; taps look up the row's exercise from the holder's current
 * position, not one captured at creation.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.view.MotionEvent
import com.calrevex.mealligram.util.OnSwipeListener

internal class CreateGestureListener(
    private val adapter: ExercisesAdapter,
    private val holder: ExercisesAdapter.ExerciseViewHolder,
) : OnSwipeListener(0.2f) {
    override fun onDown(e: MotionEvent) = true
    override fun onSwipe(direction: OnSwipeListener.Direction): Boolean = adapter.callbacks.onSwipe(direction)
    override fun onSingleTapUp(e: MotionEvent): Boolean =
        true.apply {
            // getOrNull ignores taps while the position is invalid, e.g. -1.
            adapter.exercises.getOrNull(holder.bindingAdapterPosition)?.let(adapter.callbacks.showExerciseDetailActivity)
        }
}
