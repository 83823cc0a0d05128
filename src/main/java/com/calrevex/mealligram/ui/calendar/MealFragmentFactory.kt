/*
 * Supplier lambda creating a new MealFragment instance each time it is invoked.
 */
package com.calrevex.mealligram.ui.calendar

import com.calrevex.mealligram.ui.calendar.meal.MealFragment

private val MealFragmentFactory = { MealFragment() }
