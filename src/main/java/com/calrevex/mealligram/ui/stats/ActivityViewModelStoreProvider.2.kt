/*
 * Returns the hosting activity's view-model store on each call; requireActivity throws when the
 * fragment has no activity.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
