package com.calrevex.mealligram.ui.calendar.adapter

import com.calrevex.mealligram.util.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ResourceProvider from Koin's root scope when the lazy value is first read.
internal class ResourceProviderResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ResourceProvider {
    /**
     * Each invocation repeats the lookup, forwarding qualifier and parameters as given; null
     * qualifier means the unqualified ResourceProvider definition.
     */
    override fun invoke(): ResourceProvider =
        component.getKoin()._scopeRegistry.rootScope
            .get(ResourceProvider::class, qualifier, parameters)
}
