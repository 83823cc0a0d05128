/*
 * Defers the Koin lookup of MealligramPreferences until invoked, passing along the qualifier and
 * parameters given at construction.
 */
package com.calrevex.mealligram.ui.group

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier selects the unqualified definition, and null parameters inject none.
 */
class MealligramPreferencesInjector(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> MealligramPreferences {

    // Resolves the preferences from Koin's root scope
    override fun invoke(): MealligramPreferences
        = component.getKoin().get<MealligramPreferences>(qualifier, parameters)
}
