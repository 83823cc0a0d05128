/*
 * Rebuilds the combined exercise state when the selected duration changes, joining the new
 * duration with the view model's current exercise data and section through getResult.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Exercise
import java.time.LocalDate

private class DurationChangeHandler(
    private val fragment: ExerciseStatFragment,
    private val result: MediatorLiveData<Triple<Map<LocalDate, List<Exercise>>, ExerciseStatViewModel.ExerciseSection, StatsViewModel.Duration>>
) : (StatsViewModel.Duration) -> Unit {
    override fun invoke(duration: StatsViewModel.Duration) {
        val exerciseCompositionResult = getResult(
            fragment.viewModel.exerciseData.value,
            fragment.viewModel.exerciseSection.value,
            duration
        )
        // A null from getResult skips the update, so result keeps its last triple; assigning value
        // is a setValue call and must run on the main thread.
        exerciseCompositionResult?.let {
            result.value = it
        }
    }
}
