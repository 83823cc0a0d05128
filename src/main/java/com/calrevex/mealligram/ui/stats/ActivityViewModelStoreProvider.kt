/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it share the
 * activity's scope.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
