/*
 * Returns the host activity's ViewModelStore on demand, letting a fragment hold ViewModels shared
 * with its activity.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
