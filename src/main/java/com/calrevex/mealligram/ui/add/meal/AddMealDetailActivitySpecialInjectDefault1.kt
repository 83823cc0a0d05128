/*
 * Supplies MealligramPreferences from Koin's root scope, using the given qualifier and parameters.
 * Each invoke does a new lookup, so whether callers share one instance depends on how the type is
 * declared in Koin.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddMealDetailActivitySpecialInjectDefault1(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MealligramPreferences> {
    override fun invoke(): MealligramPreferences =
        component.getKoin()._scopeRegistry.rootScope.get(MealligramPreferences::class, qualifier, parameters)
}
