/*
 * Creates a new GridGroupUserDetailFragment on every call; nothing is cached.
 */
package com.calrevex.mealligram.ui.group

internal object GridGroupUserDetailFragmentProvider: () -> GridGroupUserDetailFragment {

    override fun invoke(): GridGroupUserDetailFragment = GridGroupUserDetailFragment()
}
