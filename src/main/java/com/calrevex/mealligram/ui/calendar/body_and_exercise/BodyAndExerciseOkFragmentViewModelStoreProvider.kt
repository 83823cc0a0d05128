/*
 * Returns the ViewModelStore of whichever owner the producer yields, and calls the producer again
 * on every invocation instead of caching it.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BodyAndExerciseOkFragmentViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
