/*
 * Supplies ViewModel creation extras, calling the given producer when one exists and otherwise
 * using the activity's defaults.
 */
package com.calrevex.mealligram.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed in.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
