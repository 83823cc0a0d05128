/*
 * Wraps an existing fragment as a function that returns that same instance on every call.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment

class MealStatFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
