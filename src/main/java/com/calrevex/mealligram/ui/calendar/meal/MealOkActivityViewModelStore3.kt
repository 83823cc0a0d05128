/*
 * Supplies the hosting activity's ViewModelStore so fragments share activity-scoped ViewModels;
 * calling it while the fragment is detached throws.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MealOkActivityViewModelStore3(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
