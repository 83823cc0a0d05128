/*
 * Shows the steps card when a Steps value arrives and fills in its formatted total, or hides the
 * card when the value is null.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding
import java.text.NumberFormat
import kotlin.jvm.internal.Lambda

internal class SetUpSteps1(
    private val binding: FragmentBodyAndExerciseBinding,
    private val activity: GroupUserDetailActivity
) : Lambda<Unit>(1), Function1<Steps?, Unit> {
    override fun invoke(steps: Steps?) {
        binding.steps.root.visibility = if (steps != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // After hiding on null, the method returns early, so totalSteps keeps whatever text it
        // last had.
        steps ?: return
        // The count is formatted with the default locale's grouping (12345 gives "12,345" in
        // English), then followed by a space and the R.string.steps text.
        binding.steps.totalSteps.text =
            NumberFormat.getInstance().format(steps.count) +
                    " " + activity.getString(R.string.steps)
    }
}
