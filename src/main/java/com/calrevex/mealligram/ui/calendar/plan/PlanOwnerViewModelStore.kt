/*
 * Returns the ViewModelStore of the owner the producer yields, calling the producer each time it
 * is invoked.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlanOwnerViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
