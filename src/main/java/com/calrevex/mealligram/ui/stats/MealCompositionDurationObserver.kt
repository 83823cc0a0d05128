/*
 * Feeds a newly selected duration into the combined meal, section and duration triple: the other
 * two inputs are read from the fragment's view models at call time, the fragment's getMealResult
 * builds the triple, and any non-null result becomes the mediator's value.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import java.time.LocalDate

/* Synthetic class */
internal class MealCompositionDurationObserver : (Duration) -> Unit {
    constructor(
        fragment: MealStatFragment,
        data: MediatorLiveData<Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>>,
    ) {
        this.fragment = fragment
        this.data = data
    }

    private final val fragment: MealStatFragment

    private final val data: MediatorLiveData<Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>>

    public override operator fun invoke(duration: Duration) {
        val triple = this.fragment
            .getMealResult(
                meal = this.fragment.viewModel.mealData.value,
                section = this.fragment.viewModel.mealSection.value,
                duration = duration,
            )
        // A null result skips the assignment, so the mediator keeps its previous triple and emits
        // nothing.
        if (triple != null) {
            this.data.value = triple
        }
    }
}
