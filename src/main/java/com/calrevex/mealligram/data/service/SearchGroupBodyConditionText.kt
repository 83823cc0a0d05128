/*
 * Function object that gives a GroupBodyCondition as text through its toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupBodyCondition

internal object SearchGroupBodyConditionText:
    (GroupBodyCondition) -> CharSequence
{

    override fun invoke(it: GroupBodyCondition): CharSequence {
        return it.toString()
    }
}
