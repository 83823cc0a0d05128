/*
 * Supplies the hosting activity's default ViewModel factory as a producer function; calling it
 * while the fragment is detached throws.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MealOkActivityViewModelFactory6(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
