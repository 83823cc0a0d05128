/*
 * Supplies the host activity's default ViewModel factory on each call, throwing if the fragment is
 * not attached to an activity.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BodyAndExerciseOkFragmentActivityFactory(
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
