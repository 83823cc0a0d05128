/*
 * Kotlin function object that renders a GroupBodyCondition as text through its own toString.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.group.GroupBodyCondition

internal object CreateGroupBodyConditionToString : Function1<GroupBodyCondition, CharSequence> {
    /**
     * The CharSequence result type matches the transform parameter of Kotlin's joinToString.
     */
    override fun invoke(it: GroupBodyCondition): CharSequence = it.toString()
}
