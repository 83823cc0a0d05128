/*
 * Toggles the body card's view line between visible and gone from one Boolean.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding

class SetUpBodyViewLineVisibility(private val binding: FragmentBodyAndExerciseBinding) :
    Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        binding.body.viewLine.visibility = if (show) View.VISIBLE else View.GONE
    }

}
