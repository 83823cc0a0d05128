/*
 * Defers the Koin lookup of ABTestManager until the function is invoked, holding the component,
 * qualifier and parameters until then.
 */
package com.calrevex.mealligram.ui

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.ABTestManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolver behind `inject()`: gets ABTestManager from Koin's root scope.
 */
public class ABTestManagerProvider(
  private val `$receiver`: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<ABTestManager> {
  /**
   * Each call performs a fresh lookup, and a null qualifier selects the unqualified definition.
   */
  override fun invoke(): ABTestManager = `$receiver`.getKoin().get(ABTestManager::class, qualifier,
      parameters)
}
