/*
 * Supplies the CreationExtras used to build a view model, preferring the extras from a producer
 * the caller passes in.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val componentActivity: ComponentActivity) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val produced = extrasProducer?.invoke()
        val result: CreationExtras
        // A null producer and a producer that returns null both fall back to the activity's
        // default extras.
        if (produced != null) {
            result = produced
        } else {
            result = componentActivity.getDefaultViewModelCreationExtras()
        }

        return result
    }
}
