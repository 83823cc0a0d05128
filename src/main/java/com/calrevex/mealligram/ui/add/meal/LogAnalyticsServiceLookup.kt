/*
 * Resolves LogAnalyticsService from Koin's root scope on every invocation, using the optional
 * qualifier and parameters, regardless of any narrower scope the passed component might belong to.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogAnalyticsServiceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> LogAnalyticsService {
    override fun invoke(): LogAnalyticsService =
        component.getKoin()._scopeRegistry.rootScope.get(LogAnalyticsService::class, qualifier, parameters)
}
