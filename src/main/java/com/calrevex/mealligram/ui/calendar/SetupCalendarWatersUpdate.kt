/*
 * When the water list emits, rebuilds the calendar scheme map and pushes it to the mediator. The
 * new waters are merged with the latest meals, exercises, bodies, theme and color read from the
 * fragment's ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.Water

private class SetupCalendarWatersUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (List<Water>?) -> Unit {
    override fun invoke(waters: List<Water>?) {
        // Waters come from the argument; every other input is a current snapshot that can be null
        // until its source emits.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            fragment.mealViewModel.threeMonthMeals.value,
            fragment.bodyAndExerciseViewModel.threeMonthExercises.value,
            fragment.bodyAndExerciseViewModel.threeMonthBodies.value,
            waters,
            fragment.viewModel.theme.value,
            fragment.viewModel.calendarColor.value,
        )
    }
}
