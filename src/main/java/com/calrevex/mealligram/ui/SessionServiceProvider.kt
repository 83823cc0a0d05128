/*
 * Defers the Koin lookup of SessionService until invoke, keeping the component, qualifier and
 * parameters for that moment.
 */
package com.calrevex.mealligram.ui

import android.content.ComponentCallbacks
import com.calrevex.mealligram.data.service.SessionService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolver behind `inject()`: gets SessionService from Koin's root scope.
 */
public class SessionServiceProvider(
  private val `$receiver`: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<SessionService> {
  /**
   * Nothing is resolved at construction; each call asks Koin again, using the unqualified
   * definition when the qualifier is null.
   */
  override fun invoke(): SessionService = `$receiver`.getKoin().get(SessionService::class, qualifier,
      parameters)
}
