/*
 * Gets the ViewModelStore from the owner producer each time it is invoked, so the owner is looked
 * up on request rather than at construction.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MealStatViewModelStoreSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
