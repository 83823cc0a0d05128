/*
 * Defers the Koin lookup of LogAnalyticsService until invoke, keeping the component, qualifier and
 * parameters for that call.
 */
package com.calrevex.mealligram.ui

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolver behind `inject()`: gets LogAnalyticsService from Koin's root scope.
 */
public class LogAnalyticsServiceProvider(
  private val `$receiver`: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<LogAnalyticsService> {
  /**
   * Each call queries Koin again, and a null qualifier means the definition without a qualifier is
   * used.
   */
  override fun invoke(): LogAnalyticsService = `$receiver`.getKoin().get(LogAnalyticsService::class,
      qualifier, parameters)
}
