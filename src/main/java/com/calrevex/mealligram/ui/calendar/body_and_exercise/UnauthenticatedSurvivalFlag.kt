/*
 * On each Boolean change, reads the current Survival from the fragment's survivalViewModel and
 * sets the flag when the user is unauthenticated and the value is true.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival
import kotlin.jvm.functions.Function1

class UnauthenticatedSurvivalFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Read at the moment of the Boolean change; a null Survival makes the flag false.
        val survival = fragment.survivalViewModel.survival.value
        data.value = survival?.userStatus == Survival.UserStatus.unauthenticated && enabled
    }
}
