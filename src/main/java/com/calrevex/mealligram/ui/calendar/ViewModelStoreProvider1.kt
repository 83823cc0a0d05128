/*
 * Produces a ViewModelStore by calling the owner producer anew on each invoke and reading its
 * store.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider1(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
