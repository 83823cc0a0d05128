/*
 * Handles the answer to a delete prompt: on confirmation it deletes the exercise with the captured
 * id and shows a short toast.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import com.calrevex.mealligram.R
import kotlin.jvm.functions.Function1

class DeleteExerciseConfirmation(
    private val fragment: BodyAndExerciseOkFragment,
    private val id: String
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // A declined prompt deletes nothing and shows no toast.
        if (!confirmed) return
        fragment.viewModel.deleteExercise(id)
        android.widget.Toast.makeText(
            fragment.requireContext(),
            R.string.deleteToast,
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
