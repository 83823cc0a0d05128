/*
 * Supplies a LogAnalyticsService on demand. Each invocation looks it up in Koin's root scope,
 * which it reaches through the given ComponentCallbacks, and passes along the optional qualifier
 * and parameters.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogAnalyticsServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LogAnalyticsService {
    override fun invoke(): LogAnalyticsService =
        callbacks.getKoin()._scopeRegistry.rootScope.get(qualifier, parameters)
}
