/*
 * Yields the creation extras for a view model: the producer's result if it gives one, otherwise
 * the activity's default extras.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
