/*
 * Resolves LogAnalyticsService from Koin's root scope only when invoked, passing the given
 * qualifier and parameters, so the lookup waits until first use.
 */
package com.calrevex.mealligram.ui.calendar.meal

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MealOkLogAnalyticsInjector(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it to LogAnalyticsService themselves.
     */
    override fun invoke(): Any {
        val rootScope = component.getKoin()._scopeRegistry.rootScope
        return rootScope.get(LogAnalyticsService::class, qualifier, parameters)
    }
}
