/*
 * When the meal list emits, rebuilds the complete scheme map and writes it into the mediator. The
 * new meals are paired with the current exercises, bodies, waters, theme and color pulled from the
 * fragment's ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.MediatorLiveData
import com.haibin.calendarview.Calendar
import com.calrevex.mealligram.data.model.Meal

private class SetupCalendarMealsUpdate(
    private val data: MediatorLiveData<Map<String, Calendar>>,
    private val fragment: CalendarFragment,
) : (List<Meal>?) -> Unit {
    override fun invoke(meals: List<Meal>?) {
        // Only meals come from the argument; the other inputs are current values read now, which
        // may be null before their first emission.
        data.value = CalendarFragment.buildSchemeMap(
            fragment,
            meals,
            fragment.bodyAndExerciseViewModel.threeMonthExercises.value,
            fragment.bodyAndExerciseViewModel.threeMonthBodies.value,
            fragment.mealViewModel.threeMonthWaters.value,
            fragment.viewModel.theme.value,
            fragment.viewModel.calendarColor.value,
        )
    }
}
