/*
 * Builds a new PlanMissionsAdapter on each call, with a swipe callback that always returns false
 * and two text callbacks that do nothing.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.calendar.adapter.PlanMissionsAdapter

object RoutinesAdapterFactory : () -> PlanMissionsAdapter {
    override fun invoke() = PlanMissionsAdapter(
        PlanMissionsAdapter.Callbacks(RoutinesSwipeNotHandled, RoutinesIgnoreText, RoutinesIgnoreText2)
    )
}
