/*
 * When the body list emits, rebuilds the full calendar scheme map and stores it in the mediator.
 * The new bodies are combined with the current meals, exercises, waters, theme and color read from
 * the fragment's ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.Body

private class SetupCalendarBodiesUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (List<Body>?) -> Unit {
    override fun invoke(bodies: List<Body>?) {
        // Any of the other sources may still be null if it has not emitted yet; buildSchemeMap
        // receives them as they are.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            fragment.mealViewModel.threeMonthMeals.value,
            fragment.bodyAndExerciseViewModel.threeMonthExercises.value,
            bodies,
            fragment.mealViewModel.threeMonthWaters.value,
            fragment.viewModel.theme.value,
            fragment.viewModel.calendarColor.value,
        )
    }
}
