/*
 * Recomputes the same flag when survival data changes: it is true only if the status is
 * unauthenticated and the view model's record flag is true.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival

private class MealOkSurvivalStatus(
    val data: MediatorLiveData<Boolean>,
    val fragment: MealOkFragment,
) : (Survival?) -> Unit {
    override fun invoke(survival: Survival?) {
        // A null survival or a null record flag yields false.
        data.value =
            survival?.userStatus ==
                    Survival.UserStatus.unauthenticated &&
                    fragment.viewModel.hasRecord.value == true
    }
}
