package com.calrevex.mealligram.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer for `viewModels()`: the given producer's extras, or the activity's defaults.
 */
public class CreationExtrasProvider6(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * The producer's result is never null, so the activity's defaults apply only when no producer is
   * given.
   */
  public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
