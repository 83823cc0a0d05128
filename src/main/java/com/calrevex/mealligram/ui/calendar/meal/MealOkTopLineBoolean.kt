/*
 * Marks the top-line mediator as changed whenever a Boolean source emits, ignoring the value,
 * including null.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.MediatorLiveData

private class MealOkTopLineBoolean(
    val data: MediatorLiveData<Unit>,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        data.value = Unit
    }
}
