/*
 * Supplies the hosting activity's default ViewModel factory as a producer; requireActivity throws
 * if the fragment is not yet attached.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MealOkActivityViewModelFactory4(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
