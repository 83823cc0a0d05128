/*
 * Gesture listener tied to one fixed Exercise: a single tap opens that exercise's detail screen.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.view.MotionEvent
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.util.OnSwipeListener

internal class BindGestureListener(
    private val adapter: ExercisesAdapter,
    private val exercise: Exercise,
) : OnSwipeListener(0.2f) {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        adapter.callbacks.showExerciseDetailActivity(exercise)
        // Returns whatever the base listener decides for the tap.
        return super.onSingleTapUp(e)
    }
}
