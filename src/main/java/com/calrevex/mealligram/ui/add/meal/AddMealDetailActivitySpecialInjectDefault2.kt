/*
 * Supplies LogAnalyticsService from Koin's root scope, using the given qualifier and parameters.
 * Each invoke does a new lookup, so whether callers share one instance depends on how the type is
 * declared in Koin.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddMealDetailActivitySpecialInjectDefault2(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LogAnalyticsService> {
    override fun invoke(): LogAnalyticsService =
        component.getKoin()._scopeRegistry.rootScope.get(LogAnalyticsService::class, qualifier, parameters)
}
