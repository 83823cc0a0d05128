/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
