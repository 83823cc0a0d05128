/*
 * Builds a new MealsAdapter on each call, with a swipe callback that always returns false and its
 * flag set to true.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.calendar.adapter.MealsAdapter

object MealsAdapterFactory : () -> MealsAdapter {
    override fun invoke() = MealsAdapter(MealsAdapter.Callbacks(MealsSwipeNotHandled), true)
}
