/*
 * Looks up the LogAnalyticsService in the root scope of the Koin instance tied to the given
 * component, at the moment the function runs.
 */
package com.calrevex.mealligram.ui.group

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FinishedGroupDetailActivityLogAnalyticsProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?
) : () -> LogAnalyticsService {
    private val callbacks: ComponentCallbacks = callbacks
    private val qualifier: Qualifier? = qualifier
    private val parameters: (() -> DefinitionParameters)? = parameters
    /**
     * The qualifier picks among named definitions; a null qualifier selects the unnamed one, and
     * the parameter supplier, when present, feeds the definition.
     */
    override fun invoke(): LogAnalyticsService {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            LogAnalyticsService::class,
            this.qualifier,
            this.parameters
        )
    }
}
