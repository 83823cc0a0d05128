/*
 * Hands out the activity's own ViewModelStore, so view models obtained through it share the
 * activity's lifetime.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
