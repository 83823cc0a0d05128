/*
 * When the exercise list emits, recomputes the calendar scheme map and sets it on the mediator.
 * The new exercises are joined with the latest meals, bodies, waters, theme and color taken from
 * the fragment's ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.Exercise

private class SetupCalendarExercisesUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (List<Exercise>?) -> Unit {
    override fun invoke(exercises: List<Exercise>?) {
        // The exercises come from the callback argument, while every other input is a snapshot
        // read now and may still be null.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            fragment.mealViewModel.threeMonthMeals.value,
            exercises,
            fragment.bodyAndExerciseViewModel.threeMonthBodies.value,
            fragment.mealViewModel.threeMonthWaters.value,
            fragment.viewModel.theme.value,
            fragment.viewModel.calendarColor.value,
        )
    }
}
