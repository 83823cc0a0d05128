/*
 * Resolves a BillingService from Koin's root scope each time it is invoked, passing the optional
 * qualifier and parameters, so a holder can defer fetching the service until first needed.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.service.BillingService
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BillingServiceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> BillingService {
    override fun invoke(): BillingService =
        component.getKoin()._scopeRegistry.rootScope.get(BillingService::class, qualifier, parameters)
}
