/*
 * Wraps one fragment as a function returning it each time.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
