/*
 * Resolves MealService from Koin's root scope whenever invoked, forwarding the optional qualifier
 * and parameters so one definition among several can be chosen or constructed with arguments.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.service.MealService
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MealServiceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> MealService {
    override fun invoke(): MealService =
        component.getKoin()._scopeRegistry.rootScope.get(MealService::class, qualifier, parameters)
}
