/*
 * Lazily supplies the hosting activity's default view-model factory; requireActivity throws if
 * invoked while the fragment is detached.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Factory provider
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
