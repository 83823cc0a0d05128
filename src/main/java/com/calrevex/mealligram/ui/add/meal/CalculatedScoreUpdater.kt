/*
 * Rebuilds the score pair from a new calculated score and the view model's current score, using 1
 * when that score is unset.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData

class CalculatedScoreUpdater(
    private val data: MediatorLiveData<Pair<Int?, Double?>>,
    private val activity: MealDetailActivity
) : (Double?) -> Unit {

    override fun invoke(calculatedScore: Double?) {
        data.value = (activity.viewModel.score.value ?: 1) to calculatedScore
    }

}
