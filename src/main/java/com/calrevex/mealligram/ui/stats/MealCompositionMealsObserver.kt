/*
 * Reacts to a new date-keyed meal map by rebuilding the combined triple: the current meal section
 * and selected duration are taken from the two view models at call time, getMealResult combines
 * them, and a non-null result is published on the mediator.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.ui.stats.MealStatViewModel.MealSection
import com.calrevex.mealligram.ui.stats.StatsViewModel.Duration
import java.time.LocalDate

/* Synthetic class */
internal class MealCompositionMealsObserver : (Map<LocalDate, List<Meal>>) -> Unit {
    constructor(
        fragment: MealStatFragment,
        data: MediatorLiveData<Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>>,
    ) {
        this.fragment = fragment
        this.data = data
    }

    private final val fragment: MealStatFragment

    private final val data: MediatorLiveData<Triple<Map<LocalDate, List<Meal>>, MealSection, Duration>>

    public override operator fun invoke(meals: Map<LocalDate, List<Meal>>) {
        val triple = this.fragment
            .getMealResult(
                meal = meals,
                section = this.fragment.viewModel.mealSection.value,
                duration = this.fragment.statsViewModel.selectedDuration.value,
            )
        // When getMealResult returns null the mediator is left unchanged, so its observers see no
        // update for this map.
        if (triple != null) {
            this.data.value = triple
        }
    }
}
