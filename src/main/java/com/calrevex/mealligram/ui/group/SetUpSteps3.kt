/*
 * Shows or hides the steps divider line in the body-and-exercise binding according to a Boolean.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding
import kotlin.jvm.internal.Lambda

internal class SetUpSteps3(private val binding: FragmentBodyAndExerciseBinding) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(status: Boolean) {
        // False uses GONE rather than INVISIBLE, so the line frees its layout space.
        binding.stepsLine.visibility = if (status) View.VISIBLE else View.GONE
    }
}
