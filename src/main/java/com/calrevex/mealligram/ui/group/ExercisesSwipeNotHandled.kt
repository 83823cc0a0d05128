/*
 * Swipe callback that returns false for every direction it gets.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.util.OnSwipeListener

object ExercisesSwipeNotHandled : (OnSwipeListener.Direction) -> Boolean {
    override fun invoke(direction: OnSwipeListener.Direction) = false
}
