/*
 * When the calendar theme changes, recomputes the scheme map with that theme and sets it on the
 * mediator. Meals, exercises, bodies, waters and color are read at that moment from the fragment's
 * ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.CalendarTheme

private class SetupCalendarThemeUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (CalendarTheme?) -> Unit {
    override fun invoke(theme: CalendarTheme?) {
        // The theme argument is used directly, not viewModel.theme.value. Any data source that has
        // not emitted yet is passed as null.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            fragment.mealViewModel.threeMonthMeals.value,
            fragment.bodyAndExerciseViewModel.threeMonthExercises.value,
            fragment.bodyAndExerciseViewModel.threeMonthBodies.value,
            fragment.mealViewModel.threeMonthWaters.value,
            theme,
            fragment.viewModel.calendarColor.value,
        )
    }
}
