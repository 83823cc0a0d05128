/*
 * Acts as a factory lambda: each call reaches the Koin container through the component callbacks
 * and resolves from its root scope rather than any fragment scope.
 */
package com.calrevex.mealligram.ui.stats

import android.content.ComponentCallbacks

import com.calrevex.mealligram.util.LogAnalyticsService

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the LogAnalyticsService from the root Koin scope for the fragment.
class ExerciseStatFragmentInjectLogAnalytics(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> LogAnalyticsService {
    override operator fun invoke(): LogAnalyticsService {
        val rootScope = callbacks.getKoin()._scopeRegistry.rootScope
        // The lookup passes the stored qualifier and parameters; the untyped result is then cast.
        return rootScope.get<Any>(LogAnalyticsService::class, qualifier, parameters) as LogAnalyticsService
    }
}
