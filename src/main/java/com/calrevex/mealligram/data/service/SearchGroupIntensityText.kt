/*
 * Function object that gives a GroupIntensity as text through rawValue, not toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupIntensity

internal object SearchGroupIntensityText:
    (GroupIntensity) -> CharSequence
{

    override fun invoke(it: GroupIntensity): CharSequence {
        return it.rawValue()
    }
}
