package com.calrevex.mealligram.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Factory producer for `viewModels()`: the activity's default ViewModel factory.
 */
public class DefaultViewModelFactoryProvider1(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  /**
   * This is read on every call and nothing is cached, so the activity's current default factory is
   * used.
   */
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
