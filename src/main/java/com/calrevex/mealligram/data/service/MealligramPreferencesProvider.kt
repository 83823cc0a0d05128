/*
 * Looks up MealligramPreferences in Koin's root scope on every invoke and passes the optional
 * qualifier and parameter factory through. As a Function0 it fits anywhere a no-argument provider
 * lambda is accepted.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.MealligramPreferences

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MealligramPreferencesProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null
) : Function0<MealligramPreferences> {
    override fun invoke(): MealligramPreferences =
        component.getKoin()._scopeRegistry.rootScope.get(MealligramPreferences::class, qualifier, parameters)
}
