/*
 * Opens the body detail screen for the day focused in the view model, passing that date as a
 * string.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import com.calrevex.mealligram.extension.asStringDate
import kotlin.jvm.functions.Function0

class ShowBodyDetailAction(
    private val fragment: BodyAndExerciseOkFragment
) : Function0<Unit> {
    override fun invoke() {
        // If no date is focused, an empty string is passed.
        val date = fragment.viewModel.focusedDate.value?.asStringDate() ?: ""
        fragment.mainViewModel.showBodyDetailActivity(date)
    }
}
