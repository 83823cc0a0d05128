/*
 * Stacks an optional steps summary above one entry per exercise in a single top-start column for a
 * shared card, and the preview fills it with mock steps and exercises.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Steps

@Composable
fun ShareExercises(
    steps: Steps? = null,
    exercises: List<Exercise>? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null steps value adds nothing, so when present the steps block is always the first
        // child.
        steps?.let { ShareSteps(it) }

        // A null or empty list adds no rows, and the entries appear in list order.
        exercises?.forEach { exercise ->
            ShareExercise(exercise)
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ShareExercisesPreview() {
    ShareExercises(
        steps = mockSteps,
        exercises = mockExercises
    )
}
