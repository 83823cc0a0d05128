/*
 * Supplies the activity's ViewModelStore when invoked, so view models created through it are held
 * in that activity's store.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.getViewModelStore()
    }
}
