/*
 * Asks the producer for an owner on each call and returns that owner's ViewModelStore; the cast
 * throws if the result is null or not a ViewModelStoreOwner.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwnerProviderTwo(private val ownerProducer: () -> Any?): () -> ViewModelStore {

    override fun invoke(): ViewModelStore
        = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
