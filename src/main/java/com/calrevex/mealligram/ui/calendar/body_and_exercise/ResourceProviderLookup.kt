/*
 * Resolves a ResourceProvider2 from the Koin container reachable through the given component
 * callbacks, as a function that can back lazy delegation.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ResourceProviderLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?,
) : () -> ResourceProvider2 {
    override fun invoke(): ResourceProvider2 {
        // Each invocation queries Koin again; a null qualifier selects the unqualified definition.
        return callbacks.getKoin().get(ResourceProvider2::class, qualifier, parameters)
    }
}
