/*
 * Supplies the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.calrevex.mealligram.ui.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (private val fragment: Fragment): () -> ViewModelStore {

    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore
        = fragment.requireActivity().viewModelStore
}
