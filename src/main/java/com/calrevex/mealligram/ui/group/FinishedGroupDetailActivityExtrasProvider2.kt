/*
 * Yields the CreationExtras for ViewModel creation, taking them from the optional producer or,
 * without one, from the activity's defaults.
 */
package com.calrevex.mealligram.ui.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FinishedGroupDetailActivityExtrasProvider2(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val activity: ComponentActivity = activity
    override fun invoke(): CreationExtras {
        // Since a producer never yields null, the elvis branch runs only for a null producer, not
        // for an empty result.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
