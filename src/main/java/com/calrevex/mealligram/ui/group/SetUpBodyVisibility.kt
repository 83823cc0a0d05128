/*
 * Shows or hides the body card and its header together from one Boolean, so the header never
 * appears without the card.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding

class SetUpBodyVisibility(private val binding: FragmentBodyAndExerciseBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        binding.body.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.bodyHeader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
