/*
 * Defers the Koin lookup of BillingService until invoke, keeping the component, qualifier and
 * parameters to use at that point.
 */
package com.calrevex.mealligram.ui

import android.content.ComponentCallbacks
import com.calrevex.mealligram.data.service.BillingService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolver behind `inject()`: gets BillingService from Koin's root scope.
 */
public class BillingServiceProvider(
  private val `$receiver`: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<BillingService> {
  /**
   * Nothing is resolved at construction; each call asks Koin again, passing the parameters through
   * to the definition.
   */
  override fun invoke(): BillingService = `$receiver`.getKoin().get(BillingService::class, qualifier,
      parameters)
}
