/*
 * Pairs a newly selected score with the view model's current calculated score; unlike
 * CalculatedScoreUpdater, a null selected score stays null.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

class ScoreSelectedUpdater(
    private val data: MediatorLiveData<Pair<Int?, Double?>>,
    private val activity: MealDetailActivity
) :
    (Int?) -> Unit {

    override fun invoke(selectedScore: Int?) {
        data.value = selectedScore to activity.viewModel.calculatedScore.value
    }

}
