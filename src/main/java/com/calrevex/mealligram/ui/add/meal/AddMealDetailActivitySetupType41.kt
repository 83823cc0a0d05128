/*
 * Refreshes the combined pair when the meal type changes, pairing the new type with the current
 * snack type.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import kotlin.Pair

internal class AddMealDetailActivitySetupType41(private val data: MediatorLiveData<Pair<String?, String?>>, private val activity: AddMealDetailActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        data.value = Pair(s, activity.viewModel.snackType.value)
    }
}
