/*
 * Resolves MealligramPreferences from Koin's root scope on each invoke, reaching Koin through the
 * given Android component.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.ComponentCallbacks

import com.calrevex.mealligram.util.MealligramPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MealligramPreferencesProvider(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<DefinitionParameters>?) : kotlin.jvm.functions.Function0<MealligramPreferences?> {
    override fun invoke(): MealligramPreferences? {
        // No instance is held here; the qualifier and parameter supplier go straight to the
        // root-scope lookup.
        return component.getKoin()._scopeRegistry.rootScope.get(MealligramPreferences::class, qualifier, parameters)
    }
}
