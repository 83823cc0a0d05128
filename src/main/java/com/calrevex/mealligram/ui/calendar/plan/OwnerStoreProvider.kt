/*
 * Returns the ViewModelStore of whatever owner the producer yields, and calls the producer again
 * on every invoke instead of caching it.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
