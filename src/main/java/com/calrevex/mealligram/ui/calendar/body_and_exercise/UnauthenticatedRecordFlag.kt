/*
 * On each Survival change, sets the flag to true only when the user status is unauthenticated and
 * the view model has a record.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.data.model.Survival
import kotlin.jvm.functions.Function1

class UnauthenticatedRecordFlag(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: BodyAndExerciseOkFragment
) : Function1<Survival?, Unit> {
    override fun invoke(survival: Survival?) {
        // A null survival gives a null status, which never equals unauthenticated, so the flag is
        // false.
        data.value = survival?.userStatus == Survival.UserStatus.unauthenticated &&
            fragment.viewModel.hasRecord.value == true
    }
}
