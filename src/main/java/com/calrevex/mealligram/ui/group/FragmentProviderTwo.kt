package com.calrevex.mealligram.ui.group

import androidx.fragment.app.Fragment

class FragmentProviderTwo (private val thisViewModels: Fragment): () -> Fragment {

    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = thisViewModels
}
