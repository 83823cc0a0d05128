/*
 * Resolves ResourceProvider2 from Koin's root scope every time it is invoked, passing the optional
 * qualifier and parameters; whether a new instance results depends on its module definition.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResourceProvider2Lookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> ResourceProvider2 {
    override fun invoke(): ResourceProvider2 =
        component.getKoin()._scopeRegistry.rootScope.get(ResourceProvider2::class, qualifier, parameters)
}
