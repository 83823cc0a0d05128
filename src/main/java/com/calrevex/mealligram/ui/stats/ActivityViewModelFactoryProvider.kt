/*
 * Supplies the hosting activity's default ViewModel factory, looked up only when invoked.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not yet attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
