/*
 * Supplier lambda returning a new PlanFragment on every invocation.
 */
package com.calrevex.mealligram.ui.calendar

import com.calrevex.mealligram.ui.calendar.plan.PlanFragment

private val PlanFragmentFactory = { PlanFragment() }
