/*
 * Producer that hands back the same stored fragment on every call.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
