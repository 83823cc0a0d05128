/*
 * Kotlin function object that renders a GroupGoal as text through toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupGoal

internal object CreateGroupGoalToString : Function1<GroupGoal, CharSequence> {
    /**
     * Returns CharSequence, the type joinToString transforms expect.
     */
    override fun invoke(it: GroupGoal): CharSequence = it.toString()
}
