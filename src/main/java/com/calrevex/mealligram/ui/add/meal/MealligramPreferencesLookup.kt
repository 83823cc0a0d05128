/*
 * Fetches MealligramPreferences from Koin's root scope on each call with the optional qualifier
 * and parameters, so a component can hold this function instead of the preferences object itself.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MealligramPreferencesLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> MealligramPreferences {
    override fun invoke(): MealligramPreferences =
        component.getKoin()._scopeRegistry.rootScope.get(MealligramPreferences::class, qualifier, parameters)
}
