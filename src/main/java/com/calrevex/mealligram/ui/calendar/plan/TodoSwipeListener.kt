package com.calrevex.mealligram.ui.calendar.plan

import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.util.OnSwipeListener

/**
 * A listener that is called when the user swipes on the todo list.
 */
internal class TodoSwipeListener(private val fragment: PlanOkFragment) : (OnSwipeListener.Direction?) -> Boolean {
    override fun invoke(direction: OnSwipeListener.Direction?): Boolean {
        when (direction) {
            OnSwipeListener.Direction.Down -> {
                // The swipe is handled only when the list cannot scroll. For example, a height of
                // 800 with a scroll range of 800 switches to month view, while a range of 1200
                // falls through to false.
                if (fragment.binding.todoMissions.height >= fragment.binding.todoMissions.computeVerticalScrollRange()) {
                    fragment.calendarViewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                    return true
                }
            }

            OnSwipeListener.Direction.Left -> {
                fragment.viewModel.goToNextDate()
                fragment.calendarViewModel.goToNextDate()
                return true
            }

            OnSwipeListener.Direction.Right -> {
                fragment.viewModel.goToPreviousDate()
                fragment.calendarViewModel.goToPreviousDate()
                return true
            }

            else -> return false
        }

        return false
    }
}
