/*
 * Resolves MealligramPreferences from Koin on each invoke, passing the optional qualifier and
 * parameter producer through.
 */
package com.calrevex.mealligram.ui.calendar.plan

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MealligramPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any? {
    override fun invoke(): Any? {
        // Only the root scope is searched, and the value is returned untyped as Any?, so the
        // caller is responsible for casting it.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            clazz = MealligramPreferences::class, qualifier = qualifier, parameters = parameters
        )
    }
}
