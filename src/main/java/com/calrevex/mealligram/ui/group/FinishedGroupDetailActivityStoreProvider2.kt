/*
 * Gives the activity's ViewModelStore on demand, which places any ViewModel created with it in
 * this activity's store.
 */
package com.calrevex.mealligram.ui.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FinishedGroupDetailActivityStoreProvider2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
