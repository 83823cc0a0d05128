/*
 * Returns the same fragment it was built with, as a zero-argument function.
 */
package com.calrevex.mealligram.ui.group

import androidx.fragment.app.Fragment

class FragmentProvider (private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment = fragment
}
