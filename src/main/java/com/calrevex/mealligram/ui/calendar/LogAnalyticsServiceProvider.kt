/*
 * Supplies a LogAnalyticsService on demand, resolved from the Koin root scope reached through the
 * given component.
 */
package com.calrevex.mealligram.ui.calendar

import android.content.ComponentCallbacks

import com.calrevex.mealligram.util.LogAnalyticsService

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogAnalyticsServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LogAnalyticsService> {
    /**
     * Each call does a new lookup with the stored qualifier and parameters; nothing is cached
     * here.
     */
    override fun invoke(): LogAnalyticsService = callbacks.getKoin()._scopeRegistry.rootScope.get(
        clazz = LogAnalyticsService::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
