/*
 * Returns the ViewModelStore of whichever owner the producer yields, calling the producer again on
 * every invoke.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MealOkOwnerViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
