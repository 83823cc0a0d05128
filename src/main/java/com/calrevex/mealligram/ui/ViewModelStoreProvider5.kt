package com.calrevex.mealligram.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Store producer for `viewModels()`: the activity's ViewModelStore.
 */
public class ViewModelStoreProvider5(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Reading this before the activity is attached to its application throws.
   */
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
