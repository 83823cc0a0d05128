/*
 * Hands back the activity's default ViewModelProvider.Factory, read from the activity each time
 * the function is invoked.
 */
package com.calrevex.mealligram.ui.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FinishedGroupDetailActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
