/*
 * Reads the host activity's default ViewModel factory at each invoke, so calling it before the
 * fragment attaches throws.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderAlt(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
