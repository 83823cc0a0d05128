/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * call instead of storing it.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val componentActivity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.getDefaultViewModelProviderFactory()
    }
}
