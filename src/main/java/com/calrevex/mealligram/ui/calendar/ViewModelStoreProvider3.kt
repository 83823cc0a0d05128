/*
 * Each invoke calls ownerProducer fresh and returns that owner's ViewModelStore, keeping no copy.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
