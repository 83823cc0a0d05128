/*
 * A swipe-direction callback that ignores which direction it receives.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.util.OnSwipeListener
import kotlin.jvm.internal.Lambda

internal object TodoMissionsDirection : Lambda<Boolean>(1), Function1<OnSwipeListener.Direction, Boolean> {
    override fun invoke(direction: OnSwipeListener.Direction): Boolean {
        // Always false for every direction.
        return false
    }
}
