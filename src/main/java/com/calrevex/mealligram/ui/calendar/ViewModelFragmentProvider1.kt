/*
 * Wraps a fragment in a producer that returns it each call.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
