/*
 * Function object that gives a GroupShareType as text through rawValue, not toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupShareType

internal object SearchGroupShareTypeText:
    (GroupShareType) -> CharSequence
{

    override fun invoke(it: GroupShareType): CharSequence {
        return it.rawValue()
    }
}
