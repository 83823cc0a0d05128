/*
 * Handles swipes over the routine mission list and returns whether the gesture was consumed. Left
 * and right swipes move both the plan view model and the calendar view model one date forward or
 * back. A down swipe switches the calendar to month view only when the list has nothing left to
 * scroll. Up swipes and a null direction return false and are passed on.
 */
package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.util.OnSwipeListener

class RoutinesSwipeHandler(private val fragment: PlanOkFragment) : (OnSwipeListener.Direction?) -> Boolean {

    override fun invoke(direction: OnSwipeListener.Direction?): Boolean {
        when(direction) {
            null -> return false
            OnSwipeListener.Direction.Down -> {
                // The height is compared with the full content height (height 800, range 600 means
                // everything fits), so a down swipe on a scrollable list is left to scroll the
                // list.
                return if(fragment.binding.routineMissions.height >= fragment.binding.routineMissions.computeVerticalScrollRange()) {
                    fragment.calendarViewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                    true
                } else {
                    false
                }
            }
            OnSwipeListener.Direction.Up -> {
                return false
            }
            OnSwipeListener.Direction.Left -> {
                // Both view models are advanced so the list and the calendar show the same date.
                fragment.viewModel.goToNextDate()
                fragment.calendarViewModel.goToNextDate()
                return true
            }
            OnSwipeListener.Direction.Right -> {
                fragment.viewModel.goToPreviousDate()
                fragment.calendarViewModel.goToPreviousDate()
                return true
            }
        }
    }
}
