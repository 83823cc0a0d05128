/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels are shared across fragments;
 * requireActivity throws when called while detached.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MealOkActivityViewModelStore1(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
