/*
 * Lazily hands out the host activity's default ViewModel factory for building activity-scoped
 * ViewModels.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if invoked before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
