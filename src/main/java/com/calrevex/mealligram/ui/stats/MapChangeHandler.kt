/*
 * Rebuilds the combined exercise state when the exercise map changes, joining it with the view
 * model's current section and the stats view model's selected duration through getResult.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Exercise
import java.time.LocalDate

private class MapChangeHandler(
    private val fragment: ExerciseStatFragment,
    private val result: MediatorLiveData<Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, StatsViewModel.Duration>>
) : (Map<LocalDate, List<Exercise>>) -> Unit {
    override fun invoke(map: Map<LocalDate, List<Exercise>>) {
        val exerciseCompositionResult = getResult(
            map,
            fragment.viewModel.exerciseSection.value,
            fragment.statsViewModel.selectedDuration.value
        )
        // A null from getResult skips the update, leaving result unchanged; the duration and
        // section handlers write this same MediatorLiveData.
        exerciseCompositionResult?.let {
            result.value = it
        }
    }
}
