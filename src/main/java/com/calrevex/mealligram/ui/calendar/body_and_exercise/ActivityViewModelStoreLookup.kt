/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels kept there are shared
 * with the activity.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreLookup(private val activityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        val activity = activityViewModels.requireActivity()
        return activity.viewModelStore
    }


}
