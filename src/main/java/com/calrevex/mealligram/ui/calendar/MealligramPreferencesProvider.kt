/*
 * Looks up MealligramPreferences through Koin each time it is invoked, passing along the optional
 * qualifier and parameters.
 */
package com.calrevex.mealligram.ui.calendar

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class MealligramPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MealligramPreferences {
    override fun invoke(): MealligramPreferences {
        // Reaches Koin through the component callbacks and resolves from the root scope, not from
        // any narrower scope.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(MealligramPreferences::class, qualifier, parameters)
    }
}
