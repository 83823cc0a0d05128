/*
 * Yields the host activity's ViewModelStore so view models are scoped to the activity, and is
 * valid only while attached.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
