/*
 * Recomputes whether an unauthenticated user has a record, running when the record flag changes.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival

private class MealOkSurvivalHasRecord(
    val data: MediatorLiveData<Boolean>,
    val fragment: MealOkFragment,
) : (Boolean?) -> Unit {
    override fun invoke(hasRecord: Boolean?) {
        // Because && short-circuits, hasRecord!! is only evaluated when the status is
        // unauthenticated. A null flag at that point throws.
        data.value =
            fragment.survivalViewModel.survival.value?.userStatus ==
                    Survival.UserStatus.unauthenticated && hasRecord!!
    }
}
