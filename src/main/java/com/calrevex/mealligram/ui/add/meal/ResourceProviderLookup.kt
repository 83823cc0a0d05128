/*
 * Looks up ResourceProvider in Koin's root scope on each invocation with the optional qualifier
 * and parameters, letting a component defer resolving resources until they are first needed.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.util.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResourceProviderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> ResourceProvider {
    override fun invoke(): ResourceProvider =
        component.getKoin()._scopeRegistry.rootScope.get(ResourceProvider::class, qualifier, parameters)
}
