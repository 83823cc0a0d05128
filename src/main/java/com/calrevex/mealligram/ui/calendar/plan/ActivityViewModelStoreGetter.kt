/*
 * Returns the host activity's ViewModelStore, resolved on each call, so view models obtained
 * through it are scoped to the activity.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
