package com.calrevex.mealligram.ui.calendar.body_and_exercise

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MealligramPreferencesLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?,
) : () -> MealligramPreferences {
    override fun invoke(): MealligramPreferences {
        // Each invoke resolves from Koin anew. The parameters, when non-null, are forwarded
        // to build the instance.
        return callbacks.getKoin().get(MealligramPreferences::class, qualifier, parameters)
    }
}
