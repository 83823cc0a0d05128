/*
 * Defers the Koin lookup of LogAnalyticsService until invoked, passing along the qualifier and
 * parameters given at construction.
 */
package com.calrevex.mealligram.ui.group

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier selects the unqualified definition, and null parameters inject none.
 */
class LogAnalyticsServiceInjector(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> LogAnalyticsService {

    // Resolves the service from Koin's root scope
    override fun invoke(): LogAnalyticsService
        = component.getKoin().get<LogAnalyticsService>(qualifier, parameters)
}
