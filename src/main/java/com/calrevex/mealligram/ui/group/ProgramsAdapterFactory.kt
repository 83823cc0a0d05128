/*
 * Builds a new ProgramsAdapter on each call, with both text callbacks set to do nothing.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.calendar.adapter.ProgramsAdapter

object ProgramsAdapterFactory : () -> ProgramsAdapter {
    override fun invoke() = ProgramsAdapter(ProgramsIgnoreText, ProgramsIgnoreText2)
}
