/*
 * Refreshes the combined pair when the snack type changes, keeping the current meal type as the
 * first element.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.MediatorLiveData
import kotlin.Pair

internal class AddMealDetailActivitySetupType42(private val data: MediatorLiveData<Pair<String?, String?>>, private val activity: AddMealDetailActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        data.value = Pair(activity.viewModel.type.value, s)
    }
}
