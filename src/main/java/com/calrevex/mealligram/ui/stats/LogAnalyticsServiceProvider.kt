/*
 * Resolves a LogAnalyticsService from the Koin container reached through the given component,
 * passing the optional qualifier and parameter definition on every call instead of resolving once
 * at construction.
 */
package com.calrevex.mealligram.ui.stats

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogAnalyticsServiceProvider(
    private val activity: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LogAnalyticsService {
    override fun invoke(): LogAnalyticsService {
        return activity.getKoin().get(qualifier, parameters)
    }
}
