/*
 * When the calendar color changes, rebuilds the whole scheme map with that color and publishes it
 * through the mediator. Meals, exercises, bodies, waters and theme are read at that moment from
 * the fragment's ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.CalendarColor

private class SetupCalendarColorUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (CalendarColor?) -> Unit {
    override fun invoke(color: CalendarColor?) {
        // The new color is passed in directly, not read back from calendarColor. Sources that have
        // not emitted yet arrive as null.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            fragment.mealViewModel.threeMonthMeals.value,
            fragment.bodyAndExerciseViewModel.threeMonthExercises.value,
            fragment.bodyAndExerciseViewModel.threeMonthBodies.value,
            fragment.mealViewModel.threeMonthWaters.value,
            fragment.viewModel.theme.value,
            color,
        )
    }
}
