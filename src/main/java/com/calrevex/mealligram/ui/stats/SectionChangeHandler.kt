/*
 * Rebuilds the combined exercise state when the exercise section changes, joining it with the
 * current exercise data and the selected duration read from the two view models.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Exercise
import java.time.LocalDate

private class SectionChangeHandler(
    private val fragment: ExerciseStatFragment,
    private val result: MediatorLiveData<Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, StatsViewModel.Duration>>
) : (ExerciseStatViewModel.ExerciseSection) -> Unit {
    override fun invoke(exerciseSection: ExerciseStatViewModel.ExerciseSection) {
        // Data and duration are read at call time, so they hold whatever those LiveData contain
        // now and may be null before their first emission.
        val exerciseCompositionResult = getResult(
            fragment.viewModel.exerciseData.value,
            exerciseSection,
            fragment.statsViewModel.selectedDuration.value
        )
        // Only a non-null triple reaches result.
        exerciseCompositionResult?.let {
            result.value = it
        }
    }
}
