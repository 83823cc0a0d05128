package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class ExerciseStatFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the store used is that fragment's own.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}
