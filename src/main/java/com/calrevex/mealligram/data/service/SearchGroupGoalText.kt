/*
 * Function object that gives a GroupGoal as text through toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupGoal

internal object SearchGroupGoalText:
    (GroupGoal) -> CharSequence
{

    override fun invoke(it: GroupGoal): CharSequence {
        return it.toString()
    }
}
