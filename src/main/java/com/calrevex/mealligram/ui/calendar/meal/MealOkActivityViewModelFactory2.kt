/*
 * Supplies the hosting activity's default ViewModel factory as a producer function; calling it
 * before the fragment is attached throws.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MealOkActivityViewModelFactory2(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
