/*
 * Maps swipe directions on the calendar screen to ViewModel actions, returning true when a swipe
 * is acted on. Left and right swipes step all four ViewModels to the next or previous date in the
 * same order, so their dates move together.
 */
package com.calrevex.mealligram.ui.calendar

import com.calrevex.mealligram.util.OnSwipeListener

class WeekMonthSwipeListener(
    private val fragment: CalendarFragment,
) : OnSwipeListener(0.2f) {
    override fun onSwipe(direction: Direction): Boolean {
        when (direction) {
            Direction.Up ->
                return false
            Direction.Down ->
                if (fragment.binding.scrollView.scrollY != 0 || fragment.binding.scrollView.canScrollVertically(1)) // 1: down, -1: up
                    return false
                else
                    fragment.viewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
            Direction.Left -> {
                fragment.viewModel.goToNextDate()
                fragment.mealViewModel.goToNextDate()
                fragment.bodyAndExerciseViewModel.goToNextDate()
                fragment.planViewModel.goToNextDate()
            }
            Direction.Right -> {
                fragment.viewModel.goToPreviousDate()
                fragment.mealViewModel.goToPreviousDate()
                fragment.bodyAndExerciseViewModel.goToPreviousDate()
                fragment.planViewModel.goToPreviousDate()
            }
            null -> return false
        }
        return true
    }
}
