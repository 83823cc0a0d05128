/*
 * Wraps the Koin lookup of MealligramPreferences as a no-argument function, holding the lookup
 * arguments until the value is first needed.
 */
package com.calrevex.mealligram.ui

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolver behind `inject()`: gets MealligramPreferences from Koin's root scope.
 */
public class MealligramPreferencesProvider(
  private val `$receiver`: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<MealligramPreferences> {
  /**
   * Every call performs a new lookup and forwards the parameters to the definition.
   */
  override fun invoke(): MealligramPreferences =
      `$receiver`.getKoin().get(MealligramPreferences::class, qualifier, parameters)
}
