/*
 * Supplies MealCoachRepository on demand by asking Koin's root scope for it with the optional
 * qualifier and parameters; nothing is cached here, so each call performs a fresh lookup.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.repository.MealCoachRepository
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MealCoachRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> MealCoachRepository {
    override fun invoke(): MealCoachRepository =
        component.getKoin()._scopeRegistry.rootScope.get(MealCoachRepository::class, qualifier, parameters)
}
