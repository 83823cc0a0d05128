/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked, looked up at
 * call time rather than stored.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryLookup(private val activityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        val activity = activityViewModels.requireActivity()
        return activity.defaultViewModelProviderFactory
    }


}
