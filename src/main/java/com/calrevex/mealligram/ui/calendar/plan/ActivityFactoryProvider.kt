/*
 * Supplies the host activity's default ViewModel factory on each call, and throws if the fragment
 * is not attached.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
