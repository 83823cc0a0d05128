/*
 * Supplies the hosting activity's ViewModelStore for activity-scoped ViewModels; requireActivity
 * throws if the fragment is not attached yet.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MealOkActivityViewModelStore5(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
