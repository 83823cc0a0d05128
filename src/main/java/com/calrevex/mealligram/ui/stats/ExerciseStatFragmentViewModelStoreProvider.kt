package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the owner produced on demand.
class ExerciseStatFragmentViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The producer is called on each request, so the owner is resolved lazily rather than at
     * construction.
     */
    override operator fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
