/*
 * Supplies the host activity's default ViewModel factory each time it is invoked.
 */
package com.calrevex.mealligram.ui.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (private val fragment: Fragment): () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory
        = fragment.requireActivity().defaultViewModelProviderFactory
}
